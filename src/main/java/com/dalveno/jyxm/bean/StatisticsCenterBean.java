/*
 * Holds the index count answer: one data object with order counts and money sums for today, for
 * this month and for all time, plus buy-back sums for today and for all time. No member has a
 * setter, so every value is only read.
 */
package com.dalveno.jyxm.bean;

/**
 * Answer of the index count request: order counts and amounts for today, this month and in all.
 */
public class StatisticsCenterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * *_money are decimal text; *_number are order counts.
     */
    public static class DataBean {

        private String today_order_money;
        private String today_buy_back_money;
        /**
         * The counts are ints and read 0 when absent, while the money fields stay null, so text
         * shown from the money fields needs a null check.
         */
        private int today_order_number;
        private int month_order_number;
        private String month_order_money;
        private int order_number;
        private String order_money;
        /**
         * No monthly buy-back sum exists, so the month has only an order count and an order sum.
         */
        private String all_buy_back_money;

        public String getToday_order_money() {
            return today_order_money;
        }

        public String getToday_buy_back_money() {
            return today_buy_back_money;
        }

        public int getToday_order_number() {
            return today_order_number;
        }

        public int getMonth_order_number() {
            return month_order_number;
        }

        public String getMonth_order_money() {
            return month_order_money;
        }

        public int getOrder_number() {
            return order_number;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getAll_buy_back_money() {
            return all_buy_back_money;
        }
    }
}

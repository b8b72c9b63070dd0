/*
 * Holds the role count answer: a status flag, then data with the role's id and name, its store
 * count, and allotCount. allotCount holds the share sums and the order counts, split into
 * allotted, not yet allotted and invalid. No member has a setter, so every value is only read as
 * filled from the answer.
 */
package com.dalveno.jyxm.bean;

/**
 * Answer of the role count request: the role, its store count and its share totals.
 */
public class RoleStatisticsEntity {

    private boolean status;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String role_name;
        /**
         * Named in camel case, unlike the snake-case fields beside it; as an int it reads 0 when
         * absent.
         */
        private int storeNum;
        /**
         * Stays null until filled, so check it before reading any of the sums or counts in it.
         */
        private AllotCountBean allotCount;

        public int getId() {
            return id;
        }

        public String getRole_name() {
            return role_name;
        }

        public int getStoreNum() {
            return storeNum;
        }

        public AllotCountBean getAllotCount() {
            return allotCount;
        }

        /**
         * Money amounts are decimal text; the order counts are ints.
         */
        public static class AllotCountBean {

            /**
             * The sums are text, so a value such as "3.50" keeps its two decimals when shown.
             */
            private String allot_money;
            private String not_allot_money;
            private String already_allot_money;
            /**
             * The order counts read 0 when absent, so a missing count shows as zero orders.
             */
            private int already_allot_order;
            private int not_allot_order;
            private int invalid_allot_order;

            public String getAllot_money() {
                return allot_money;
            }

            public String getNot_allot_money() {
                return not_allot_money;
            }

            public String getAlready_allot_money() {
                return already_allot_money;
            }

            public int getAlready_allot_order() {
                return already_allot_order;
            }

            public int getNot_allot_order() {
                return not_allot_order;
            }

            public int getInvalid_allot_order() {
                return invalid_allot_order;
            }
        }
    }
}

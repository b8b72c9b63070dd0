package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the withdrawal list request: one page of withdrawals; last_page is the number of
 * pages.
 */
public class CashManagerEntity {

    private boolean status;
    private DataBeanX data;

    public boolean isStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One withdrawal. state: 1 waiting for review, 2 waiting for payment, 3 paid, other values
         * returned. real_cash is decimal text in cents (the list divides it by 100). isSelect is
         * not sent: it is the list's own expanded flag (1 expanded), 0 until set.
         */
        public static class DataBean {

            private String cash;
            private String real_cash;
            private String fee_rate;
            private int state;
            private String remark;
            /**
             * Unix time in seconds.
             */
            private int created_at;
            private int isSelect;

            public String getCash() {
                return cash;
            }

            public String getReal_cash() {
                return real_cash;
            }

            public String getFee_rate() {
                return fee_rate;
            }

            public int getState() {
                return state;
            }

            public String getRemark() {
                return remark;
            }

            public int getCreated_at() {
                return created_at;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}

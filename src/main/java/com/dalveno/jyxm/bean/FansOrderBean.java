package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the fans order request: a member's totals and one page of their order records.
 */
public class FansOrderBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private CountBean count;
        private LogsBean logs;

        public CountBean getCount() {
            return count;
        }

        public LogsBean getLogs() {
            return logs;
        }

        /**
         * Money totals are decimal text; store_num is a count.
         */
        public static class CountBean {

            private String refer_total;
            private String pending_money;
            private String store_money;
            private int store_num;

            public String getRefer_total() {
                return refer_total;
            }

            public String getPending_money() {
                return pending_money;
            }

            public String getStore_money() {
                return store_money;
            }

            public int getStore_num() {
                return store_num;
            }
        }

        /**
         * One page of records; last_page is the number of pages.
         */
        public static class LogsBean {

            private int last_page;
            private List<DataBean> data;

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * type 15 is a purchase of the member's own, other values a shared one. finish_time is
             * shown as given; the amounts are decimal text.
             */
            public static class DataBean {

                private String finish_time;
                private String amount_money;
                private String ap_money;
                private int type;

                public String getFinish_time() {
                    return finish_time;
                }

                public String getAmount_money() {
                    return amount_money;
                }

                public String getAp_money() {
                    return ap_money;
                }

                public int getType() {
                    return type;
                }
            }
        }
    }
}

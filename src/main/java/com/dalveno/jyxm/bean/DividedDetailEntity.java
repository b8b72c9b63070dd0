package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the salesman order request: one page of shared orders; last_page is the number of
 * pages.
 */
public class DividedDetailEntity {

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
         * salesman_ap is the share rate in percent and allot_money the amount, both decimal text.
         */
        public static class DataBean {

            private String product_name;
            private String salesman_ap;
            private String allot_money;
            private OrderBean order;

            public String getProduct_name() {
                return product_name;
            }

            public String getSalesman_ap() {
                return salesman_ap;
            }

            public String getAllot_money() {
                return allot_money;
            }

            public OrderBean getOrder() {
                return order;
            }

            public static class OrderBean {

                private String order_sn;

                public String getOrder_sn() {
                    return order_sn;
                }
            }
        }
    }
}

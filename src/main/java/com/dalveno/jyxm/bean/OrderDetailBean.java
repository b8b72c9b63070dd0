/*
 * Holds the order list answer as nested holders: data leads to total_data, with the sums of the
 * period, and to orders, with one page of order rows that each carry their products. setCheck is
 * the only setter, so every other value is only read as received. check lets a list remember which
 * rows are open when it redraws.
 */
package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the order list request: the totals of the chosen period and one page of orders.
 */
public class OrderDetailBean {

    /**
     * Stays null until filled, and the totals and the orders are both reached through it, so a
     * missing data object leaves neither available.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Kept apart from orders, so these sums describe the whole period rather than only the
         * rows of the page being shown.
         */
        private TotalDataBean total_data;
        private OrdersBean orders;

        public TotalDataBean getTotal_data() {
            return total_data;
        }

        public OrdersBean getOrders() {
            return orders;
        }

        /**
         * order_money and order_refer are decimal text; order_number and order_buyer are counts.
         */
        public static class TotalDataBean {

            /**
             * Kept as text, so a value such as "12.50" shows exactly as sent; a double would print
             * it as 12.5.
             */
            private String order_money;
            private String order_refer;
            /**
             * These counts are ints and read 0 when the value is absent, so a zero can mean either
             * no orders or a value that was not sent.
             */
            private int order_number;
            private int order_buyer;

            public String getOrder_money() {
                return order_money;
            }

            public String getOrder_refer() {
                return order_refer;
            }

            public int getOrder_number() {
                return order_number;
            }

            public int getOrder_buyer() {
                return order_buyer;
            }
        }

        /**
         * One page of orders; last_page is the number of pages.
         */
        public static class OrdersBean {

            /**
             * With last_page 4 there is nothing to fetch after page 4; an absent value leaves it
             * at 0.
             */
            private int last_page;
            private List<DataBean> data;

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * One order. state 0 is not settled, other values settled; order_time is a Unix time
             * in seconds, as text. check is not sent: it is the list's own expanded flag.
             */
            public static class DataBean {

                private String order_sn;
                private String amount_money;
                private String buy_back_money;
                private String buyer_name;
                private String store_name;
                /**
                 * Test only for 0: any other value, such as 2, counts as settled.
                 */
                private int state;
                /**
                 * To show it, parse it to a long and multiply by 1000 to get milliseconds; for
                 * example, "90" gives 90000.
                 */
                private String order_time;
                /**
                 * Stays null unless filled, so check it before walking the products.
                 */
                private List<OrderProductBean> order_product;
                /**
                 * Starts false, so each row is collapsed until the list calls setCheck(true), and
                 * the objects built from a new answer start collapsed again.
                 */
                private boolean check;

                public String getOrder_sn() {
                    return order_sn;
                }

                public String getAmount_money() {
                    return amount_money;
                }

                public String getBuy_back_money() {
                    return buy_back_money;
                }

                public String getBuyer_name() {
                    return buyer_name;
                }

                public String getStore_name() {
                    return store_name;
                }

                public int getState() {
                    return state;
                }

                public String getOrder_time() {
                    return order_time;
                }

                public List<OrderProductBean> getOrder_product() {
                    return order_product;
                }

                public boolean isCheck() {
                    return check;
                }

                /**
                 * Changes only this row's flag; the other rows keep their own.
                 */
                public void setCheck(boolean check) {
                    this.check = check;
                }

                /**
                 * product_price is decimal text.
                 */
                public static class OrderProductBean {

                    private String product_name;
                    private String product_img;
                    private String product_price;

                    public String getProduct_name() {
                        return product_name;
                    }

                    public String getProduct_img() {
                        return product_img;
                    }

                    public String getProduct_price() {
                        return product_price;
                    }
                }
            }
        }
    }
}

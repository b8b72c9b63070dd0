/*
 * Holds one page of the product list answer: a status flag and a DataBeanX whose last_page gives
 * the page count and whose data holds this page's products. A caller pages by comparing the page
 * it asked for with last_page: for example, page 3 with last_page 3 is the last page to ask for.
 * Nothing is settable, so each page arrives as a fresh object from parsing.
 */
package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the product list request: one page of products; last_page is the number of pages.
 */
public class GoodsListEntity {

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
         * Prices and money amounts are decimal text; the money amounts may be null.
         */
        public static class DataBean {

            /**
             * Each entry has the same seven fields as ClassFragmentEntity's product entries, with
             * an int id.
             */
            private int id;
            private String product_name;
            private String product_img;
            private String product_price;
            /**
             * An int flag that stays 0 when absent; buy_back_money and refer_money below can be
             * null and need a check before any parsing.
             */
            private int is_level_buy;
            private String buy_back_money;
            private String refer_money;

            public int getId() {
                return id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_img() {
                return product_img;
            }

            public String getProduct_price() {
                return product_price;
            }

            public int getIs_level_buy() {
                return is_level_buy;
            }

            public String getBuy_back_money() {
                return buy_back_money;
            }

            public String getRefer_money() {
                return refer_money;
            }
        }
    }
}

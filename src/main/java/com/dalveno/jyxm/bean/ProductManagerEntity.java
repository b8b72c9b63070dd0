package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the salesman product request: one page of the role's products; last_page is the
 * number of pages.
 */
public class ProductManagerEntity {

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
         * product_price is decimal text; share_url is the link to copy.
         */
        public static class DataBean {

            private int id;
            private String product_name;
            private String product_img;
            private String product_price;
            private String share_url;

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

            public String getShare_url() {
                return share_url;
            }
        }
    }
}

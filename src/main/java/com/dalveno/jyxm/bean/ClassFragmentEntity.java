package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the product category request: the categories with their sub-categories and a few of
 * their products. Category ids are text, as the screens pass them on in Intents.
 */
public class ClassFragmentEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String cat_name;
        private String logo;
        /**
         * 1 puts the category, with its products, on the product home page.
         */
        private int is_recommend;
        private List<ChildrenBean> children;
        private List<ProductsBean> products;

        public String getId() {
            return id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getLogo() {
            return logo;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * A sub-category, shown as a tab; the product list also builds one itself for "all".
         */
        public static class ChildrenBean {

            private String id;
            private String cat_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }
        }

        /**
         * Prices and money amounts are decimal text; the money amounts may be null.
         */
        public static class ProductsBean {

            private int id;
            private String product_name;
            private String product_img;
            private String product_price;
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

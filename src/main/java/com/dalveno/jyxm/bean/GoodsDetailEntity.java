/*
 * Holds the parsed product detail answer: a status flag and one DataBean with the product's texts,
 * links, flags and money amounts. There are no setters or constructors, so values can only reach
 * the private fields through reflection, as a JSON parser writes them. Any field the answer leaves
 * out keeps null, 0 or false.
 */
package com.dalveno.jyxm.bean;

/**
 * Answer of the product detail request.
 */
public class GoodsDetailEntity {

    private boolean status;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Prices and money amounts are decimal text; market_price, buy_back_money, refer_money and
     * description may be null. all_product_desc is html.
     */
    public static class DataBean {

        private String product_name;
        private String product_img;
        /**
         * Text rather than a number, so a caller must parse it before doing any arithmetic; a null
         * or empty value would make such parsing throw.
         */
        private String product_price;
        private String market_price;
        private String description;
        private String all_product_desc;
        private String product_mobile_url;
        private String share_url;
        /**
         * An int flag rather than a boolean, so it reads 0 whenever the answer omits it.
         */
        private int is_level_buy;
        private String buy_back_money;
        private String refer_money;

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_img() {
            return product_img;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getDescription() {
            return description;
        }

        public String getAll_product_desc() {
            return all_product_desc;
        }

        public String getProduct_mobile_url() {
            return product_mobile_url;
        }

        public String getShare_url() {
            return share_url;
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

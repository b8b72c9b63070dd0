package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the membership products request; the screen shows the first product only.
 */
public class QRCodeGoodsEntity {

    private boolean status;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * product_price is decimal text, shown as given.
     */
    public static class DataBean {

        private int id;
        private String product_name;
        private String product_img;
        private String product_price;
        private String product_mobile_url;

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

        public String getProduct_mobile_url() {
            return product_mobile_url;
        }
    }
}

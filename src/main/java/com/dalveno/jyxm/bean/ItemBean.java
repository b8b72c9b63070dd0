package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * One page of the navigation pager, built by the screens: the icons shown on that page.
 */
public class ItemBean {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One icon. type "0" shows the add icon; the other values are handed to the click listener.
     */
    public static class Item {

        private String type;
        private String img_url;
        private String msg;
        private String data;
        private String mina_url;
        private String download;
        private String union_type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getMina_url() {
            return mina_url;
        }

        public String getDownload() {
            return download;
        }

        public String getUnion_type() {
            return union_type;
        }
    }
}

package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the refer log requests: share records, either one per month (date "yyyy-MM") or one
 * per store and day, with the paging in meta.
 */
public class ReferLogBean {

    private List<DataBean> data;
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    /**
     * type 15 is the whole platform, 10 a store. money and ap_money are decimal text.
     */
    public static class DataBean {

        private String date;
        private String money;
        private String ap_money;
        private int type;
        private String store_name;

        public String getDate() {
            return date;
        }

        public String getMoney() {
            return money;
        }

        public String getAp_money() {
            return ap_money;
        }

        public int getType() {
            return type;
        }

        public String getStore_name() {
            return store_name;
        }
    }

    /**
     * last_page is the number of pages.
     */
    public static class MetaBean {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }
    }
}

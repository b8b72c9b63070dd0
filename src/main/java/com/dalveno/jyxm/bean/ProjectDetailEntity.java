package com.dalveno.jyxm.bean;

/**
 * Answer of the project detail request.
 */
public class ProjectDetailEntity {

    private boolean status;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * poster holds the poster picture paths separated by commas; item_extend is an optional
     * address, null or empty when the project has none.
     */
    public static class DataBean {

        private int id;
        private String item_name;
        private String logo;
        private String share_url;
        private String item_extend;
        private String poster;

        public int getId() {
            return id;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getItem_extend() {
            return item_extend;
        }

        public String getPoster() {
            return poster;
        }
    }
}

/*
 * Holds the project list answer: a status flag and the list of projects, each with its id, name,
 * logo, type and group-buying page.
 */
package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the project list request.
 */
public class ProjectListEntity {

    private boolean status;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * type "2" marks a group-buying project, opened through its pt_url page.
     */
    public static class DataBean {

        private int id;
        private String item_name;
        private String logo;
        /**
         * Stored as text, so test it with equals("2"); a null type does not match and means the
         * project is not group buying.
         */
        private String type;
        private String pt_url;

        public int getId() {
            return id;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getType() {
            return type;
        }

        public String getPt_url() {
            return pt_url;
        }
    }
}

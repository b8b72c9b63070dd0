package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the project menu request: the projects offered on the home page.
 */
public class ProjectMenuEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * menu_show 1 lists the project; menu_name, when set, replaces project_name.
     */
    public static class DataBean {

        private int id;
        private String project_name;
        private String menu_name;
        private int menu_show;
        private String logo;

        public int getId() {
            return id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public int getMenu_show() {
            return menu_show;
        }

        public String getLogo() {
            return logo;
        }
    }
}

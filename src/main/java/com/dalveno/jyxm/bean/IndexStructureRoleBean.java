/*
 * Holds the structure-role answer as one DataBean: the layer's name and its roles, each with an
 * id, a role name, the holder's name and two int settings. With no setters, the values the parser
 * writes can only be read.
 */
package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the structure-role request: one layer's name and the roles in it.
 */
public class IndexStructureRoleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String layer_name;
        private List<RolesBean> roles;

        public String getLayer_name() {
            return layer_name;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        /**
         * true_name stays null for a role nobody holds yet.
         */
        public static class RolesBean {

            /**
             * An int id, so a role the answer sends without one reads 0.
             */
            private int id;
            private String role_name;
            private String true_name;
            /**
             * Both ints here read 0 when the answer omits them.
             */
            private int is_display;
            private int layer_config;

            public int getId() {
                return id;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getTrue_name() {
                return true_name;
            }

            public int getIs_display() {
                return is_display;
            }

            public int getLayer_config() {
                return layer_config;
            }
        }
    }
}

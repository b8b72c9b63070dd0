package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the administrative structure request: the group name and its list of layers.
 */
public class AdminStructureBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String group_name;
        /**
         * Null when the answer has no layers; callers check before use.
         */
        private List<LayerListBean> layer_list;

        public String getGroup_name() {
            return group_name;
        }

        public List<LayerListBean> getLayer_list() {
            return layer_list;
        }

        /**
         * is_display 1 makes the row clickable; layer_config 6 marks the partner layer.
         */
        public static class LayerListBean {

            private int id;
            private String layer_name;
            private int role_number;
            private int is_display;
            private int layer_config;

            public int getId() {
                return id;
            }

            public String getLayer_name() {
                return layer_name;
            }

            public int getRole_number() {
                return role_number;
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

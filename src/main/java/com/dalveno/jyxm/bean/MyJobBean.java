package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the my-role request: the layers the user holds a post in.
 */
public class MyJobBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * true_name is null when the user has not been verified.
     */
    public static class DataBean {

        private String layer_name;
        private String true_name;

        public String getLayer_name() {
            return layer_name;
        }

        public String getTrue_name() {
            return true_name;
        }
    }
}

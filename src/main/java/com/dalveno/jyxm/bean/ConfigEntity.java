package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the configuration request: named settings (NOTICE_ON_OFF, STORE_NAME, MENU_ITEM, ...)
 * whose values are all text, "1" or "0" for the switches. Kept in JYXMConfig for all screens.
 */
public class ConfigEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * May be null for a setting without a value; some callers check before comparing.
         */
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}

package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the base configuration request: a list of named settings such as USER_PROTOCOL,
 * PRIVACY_POLICY or MENU_WECHAT, each with a title and a text value.
 */
public class AgreementBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String title;
        /**
         * Html text for the agreements, "1" or "0" for switches such as MENU_WECHAT.
         */
        private String value;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}

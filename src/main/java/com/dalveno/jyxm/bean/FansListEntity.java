package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the role member request: one page of members; last_page is the number of pages.
 */
public class FansListEntity {

    private boolean status;
    private DataBeanX data;

    public boolean isStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One member. user_name, user_picture and true_name may be null; role_name is shown when
         * user_name is.
         */
        public static class DataBean {

            private String user_name;
            private String role_name;
            private String user_picture;
            private String true_name;
            private String phone;
            private String layer_list_name;
            /**
             * Unix time in seconds.
             */
            private int created_at;
            /**
             * Not sent: the list's own expanded flag, "1" expanded. It starts as "0", as the list
             * compares it on every row.
             */
            private String isSelect = "0";

            public String getUser_name() {
                return user_name;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getUser_picture() {
                return user_picture;
            }

            public String getTrue_name() {
                return true_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getLayer_list_name() {
                return layer_list_name;
            }

            public int getCreated_at() {
                return created_at;
            }

            public String getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(String isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}

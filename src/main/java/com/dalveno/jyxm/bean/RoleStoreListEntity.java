package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the role store request: one page of the role's stores; last_page is the number of
 * pages.
 */
public class RoleStoreListEntity {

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
         * One store: its role id, its owner's user id, its QR code picture and its link.
         */
        public static class DataBean {

            private int id;
            private int user_id;
            private String role_name;
            private String qrcode_path;
            private String link;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getQrcode_path() {
                return qrcode_path;
            }

            public String getLink() {
                return link;
            }
        }
    }
}

package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the department log request: one page of share records; last_page is the number of
 * pages.
 */
public class DepartmentCenterListEntity {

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
         * type_ap is the share rate in percent and ap_money the amount, both decimal text.
         */
        public static class DataBean {

            /**
             * Unix time in seconds.
             */
            private int created_at;
            private String type_ap;
            private String ap_money;

            public int getCreated_at() {
                return created_at;
            }

            public String getType_ap() {
                return type_ap;
            }

            public String getAp_money() {
                return ap_money;
            }
        }
    }
}

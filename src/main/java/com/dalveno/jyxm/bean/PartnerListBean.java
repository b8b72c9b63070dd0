package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the partner application list request: one page of applications; last_page is the
 * number of pages.
 */
public class PartnerListBean {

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
         * One application. state 1 is waiting for review, 2 approved, 3 refused; state_text names
         * the state, and the review screen sets both after its decision. created_at is shown as
         * given.
         */
        public static class DataBean {

            private int id;
            private int state;
            private String state_text;
            private String phone;
            private String user_name;
            private String true_name;
            private String project_name;
            private String layer_list_name;
            private String created_at;

            public int getId() {
                return id;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getState_text() {
                return state_text;
            }

            public void setState_text(String state_text) {
                this.state_text = state_text;
            }

            public String getPhone() {
                return phone;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getTrue_name() {
                return true_name;
            }

            public String getProject_name() {
                return project_name;
            }

            public String getLayer_list_name() {
                return layer_list_name;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}

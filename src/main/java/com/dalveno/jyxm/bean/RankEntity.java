package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the ranking request: one page of ranked users; last_page is the number of pages.
 */
public class RankEntity {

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
         * index is the place in the ranking; total the amount earned, decimal text.
         */
        public static class DataBean {

            private int index;
            private String user_name;
            private String true_name;
            private String user_picture;
            private String total;

            public int getIndex() {
                return index;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getTrue_name() {
                return true_name;
            }

            public String getUser_picture() {
                return user_picture;
            }

            public String getTotal() {
                return total;
            }
        }
    }
}

package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the partner list request: the number of partners and one page of them; last_page is
 * the number of pages.
 */
public class IndexPartnerListBean {

    private boolean status;
    private DataBeanX data;

    public boolean isStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int number;
        private int last_page;
        private List<DataBean> data;

        public int getNumber() {
            return number;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One partner; true_name may be null. count holds the order amount and the expected
         * commission, decimal text.
         */
        public static class DataBean {

            private int id;
            private String true_name;
            private String phone;
            private String user_picture;
            private CountBean count;

            public int getId() {
                return id;
            }

            public String getTrue_name() {
                return true_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getUser_picture() {
                return user_picture;
            }

            public CountBean getCount() {
                return count;
            }

            public static class CountBean {

                private String all_money;
                private String all_refer;

                public String getAll_money() {
                    return all_money;
                }

                public String getAll_refer() {
                    return all_refer;
                }
            }
        }
    }
}

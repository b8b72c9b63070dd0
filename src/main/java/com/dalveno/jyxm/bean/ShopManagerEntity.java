package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the salesman store request: the salesman's role and share total (beside data, at the
 * top level) and one page of share records; last_page is the number of pages.
 */
public class ShopManagerEntity {

    private boolean status;
    private SalesmanBean salesman;
    private DataBeanX data;

    public boolean isStatus() {
        return status;
    }

    public SalesmanBean getSalesman() {
        return salesman;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * allot_money is decimal text.
     */
    public static class SalesmanBean {

        private String role_name;
        private String allot_money;

        public String getRole_name() {
            return role_name;
        }

        public String getAllot_money() {
            return allot_money;
        }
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
            private String type_name;
            private String type_ap;
            private String ap_money;

            public int getCreated_at() {
                return created_at;
            }

            public String getType_name() {
                return type_name;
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

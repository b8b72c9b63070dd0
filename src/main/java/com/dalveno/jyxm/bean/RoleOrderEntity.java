package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the role order request: one page of the role's shared orders; last_page is the number
 * of pages.
 */
public class RoleOrderEntity {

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
         * buyer is the buyer's name; role_ap the share rate in percent and role_money the amount,
         * both decimal text.
         */
        public static class DataBean {

            private String order_sn;
            private String buyer;
            private String role_ap;
            private String type_name;
            private String role_money;

            public String getOrder_sn() {
                return order_sn;
            }

            public String getBuyer() {
                return buyer;
            }

            public String getRole_ap() {
                return role_ap;
            }

            public String getType_name() {
                return type_name;
            }

            public String getRole_money() {
                return role_money;
            }
        }
    }
}

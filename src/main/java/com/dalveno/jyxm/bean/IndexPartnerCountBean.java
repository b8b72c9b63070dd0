package com.dalveno.jyxm.bean;

/**
 * Answer of the partner count request: the role and its order and commission totals, split into
 * all orders, buy-back orders and project orders.
 */
public class IndexPartnerCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private RoleBean role;
        private CountBean count;

        public RoleBean getRole() {
            return role;
        }

        public CountBean getCount() {
            return count;
        }

        /**
         * true_name is null while nobody holds the role; layer_config 6 is the partner layer.
         */
        public static class RoleBean {

            private String role_name;
            private String true_name;
            private int layer_config;

            public String getRole_name() {
                return role_name;
            }

            public String getTrue_name() {
                return true_name;
            }

            public int getLayer_config() {
                return layer_config;
            }
        }

        /**
         * *_money are order amounts and *_refer commissions, decimal text; *_number are order
         * counts.
         */
        public static class CountBean {

            private String all_money;
            private String all_refer;
            private int all_number;
            private String buy_back_money;
            private String buy_back_refer;
            private int buy_back_number;
            private String project_money;
            private String project_refer;
            private int project_number;

            public String getAll_money() {
                return all_money;
            }

            public String getAll_refer() {
                return all_refer;
            }

            public int getAll_number() {
                return all_number;
            }

            public String getBuy_back_money() {
                return buy_back_money;
            }

            public String getBuy_back_refer() {
                return buy_back_refer;
            }

            public int getBuy_back_number() {
                return buy_back_number;
            }

            public String getProject_money() {
                return project_money;
            }

            public String getProject_refer() {
                return project_refer;
            }

            public int getProject_number() {
                return project_number;
            }
        }
    }
}

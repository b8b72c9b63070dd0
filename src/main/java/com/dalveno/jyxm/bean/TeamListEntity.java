package com.dalveno.jyxm.bean;

/**
 * The team list's shape. No screen requests it at present; only the member rows are used, by
 * the team list adapter.
 */
public class TeamListEntity {

    public static class DataBeanX {

        /**
         * One team member: amount_order is what they spent (decimal text), extend_num the members
         * they brought in and total_order their number of orders.
         */
        public static class DataBean {

            private int id;
            private String user_name;
            private String user_picture;
            private String level_name;
            /**
             * Unix time in seconds.
             */
            private int created_at;
            private String amount_order;
            private int extend_num;
            private int total_order;

            public int getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_picture() {
                return user_picture;
            }

            public String getLevel_name() {
                return level_name;
            }

            public int getCreated_at() {
                return created_at;
            }

            public String getAmount_order() {
                return amount_order;
            }

            public int getExtend_num() {
                return extend_num;
            }

            public int getTotal_order() {
                return total_order;
            }
        }
    }
}

package com.dalveno.jyxm.bean;

/**
 * Answer of the is-partner request: whether the user is a partner of the project, with the
 * partner's shares, or else whether they may apply and how their application stands.
 */
public class PartnerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * project_refer_per is the number of shares and project_refer_per_money the income of one
     * share today (decimal text). is_apply_show 1 allows a new application; partner_apply is null
     * when there is none.
     */
    public static class DataBean {

        private boolean is_partner;
        private int project_refer_per;
        private String project_refer_per_money;
        private int store_count;
        private int is_apply_show;
        private PartnerApplyBean partner_apply;

        public boolean isIs_partner() {
            return is_partner;
        }

        public int getProject_refer_per() {
            return project_refer_per;
        }

        public String getProject_refer_per_money() {
            return project_refer_per_money;
        }

        public int getStore_count() {
            return store_count;
        }

        public int getIs_apply_show() {
            return is_apply_show;
        }

        public PartnerApplyBean getPartner_apply() {
            return partner_apply;
        }

        /**
         * state 1: under review, 3: refused.
         */
        public static class PartnerApplyBean {

            private int state;

            public int getState() {
                return state;
            }
        }
    }
}

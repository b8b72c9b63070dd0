/*
 * Holds one response as plain getters and setters with no logic: a status flag, a message and a
 * data block. The data block groups four summaries (referral, pt, level and join counts) with two
 * lists, partners and roles. Money amounts are Strings throughout. Order counts are int in
 * LevelCountBean, JoinCountBean and ReferCountBean but String in PtCountBean, so callers must
 * parse or compare those values themselves.
 */
package com.dalveno.jyxm.bean;

import java.util.List;

public class AccountOrderListEntity {

    /**
     * Defaults to false until set, so an object that was never filled reads as a failed status.
     */
    private boolean status;
    private String message;
    /**
     * Null until setData is called, so the nested counts can be reached only once this is checked.
     */
    private DataBean data;

    /**
     * The boolean getter uses the is-prefix convention rather than getStatus.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it alter this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Container for the per-category summaries. Each reference field and both lists stay null
     * until set; nothing here creates empty defaults.
     */
    public static class DataBean {

        private ReferCountBean referCount;
        private PtCountBean ptCount;
        private LevelCountBean levelCount;
        private JoinCountBean joinCount;
        /**
         * setPartners stores the list reference itself, so later changes to that list are visible
         * through getPartners.
         */
        private List<PartnersBean> partners;
        /**
         * Like partners, the roles list is stored and returned as the same reference.
         */
        private List<RolesEntity> roles;

        public List<PartnersBean> getPartners() {
            return partners;
        }

        public void setPartners(List<PartnersBean> partners) {
            this.partners = partners;
        }

        public PtCountBean getPtCount() {
            return ptCount;
        }

        public void setPtCount(PtCountBean ptCount) {
            this.ptCount = ptCount;
        }

        public ReferCountBean getReferCount() {
            return referCount;
        }

        public void setReferCount(ReferCountBean referCount) {
            this.referCount = referCount;
        }

        public List<RolesEntity> getRoles() {
            return roles;
        }

        public void setRoles(List<RolesEntity> roles) {
            this.roles = roles;
        }

        public LevelCountBean getLevelCount() {
            return levelCount;
        }

        public void setLevelCount(LevelCountBean levelCount) {
            this.levelCount = levelCount;
        }

        public JoinCountBean getJoinCount() {
            return joinCount;
        }

        public void setJoinCount(JoinCountBean joinCount) {
            this.joinCount = joinCount;
        }

        /**
         * One partner entry. All five values, including can_refer and total, are Strings, so any
         * yes/no or numeric reading of them is left to the caller.
         */
        public static class PartnersBean {

            private String group_name;
            private String role_name;
            private String refer_money;
            private String can_refer;
            private String total;

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public String getRefer_money() {
                return refer_money;
            }

            public void setRefer_money(String refer_money) {
                this.refer_money = refer_money;
            }

            public String getCan_refer() {
                return can_refer;
            }

            public void setCan_refer(String can_refer) {
                this.can_refer = can_refer;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * Its three counts are Strings rather than int, unlike the other count beans, so they need
         * parsing before any arithmetic or numeric comparison.
         */
        public static class PtCountBean {

            private String refer_money;
            private String expect_money;
            private String pending_count;
            private String success_count;
            private String failed_count;

            public String getRefer_money() {
                return refer_money;
            }

            public void setRefer_money(String refer_money) {
                this.refer_money = refer_money;
            }

            public String getExpect_money() {
                return expect_money;
            }

            public void setExpect_money(String expect_money) {
                this.expect_money = expect_money;
            }

            public String getPending_count() {
                return pending_count;
            }

            public void setPending_count(String pending_count) {
                this.pending_count = pending_count;
            }

            public String getSuccess_count() {
                return success_count;
            }

            public void setSuccess_count(String success_count) {
                this.success_count = success_count;
            }

            public String getFailed_count() {
                return failed_count;
            }

            public void setFailed_count(String failed_count) {
                this.failed_count = failed_count;
            }
        }

        /**
         * Pairs a money String with an int order count; an unset count reads 0, the same as a
         * reported zero.
         */
        public static class LevelCountBean {

            private String level_order_money;
            private int level_order_count;

            public String getLevel_order_money() {
                return level_order_money;
            }

            public void setLevel_order_money(String level_order_money) {
                this.level_order_money = level_order_money;
            }

            public int getLevel_order_count() {
                return level_order_count;
            }

            public void setLevel_order_count(int level_order_count) {
                this.level_order_count = level_order_count;
            }
        }

        /**
         * Same shape as LevelCountBean: one money String and one int count that reads 0 when never
         * set.
         */
        public static class JoinCountBean {

            private String join_order_money;
            private int join_order_count;

            public String getJoin_order_money() {
                return join_order_money;
            }

            public void setJoin_order_money(String join_order_money) {
                this.join_order_money = join_order_money;
            }

            public int getJoin_order_count() {
                return join_order_count;
            }

            public void setJoin_order_count(int join_order_count) {
                this.join_order_count = join_order_count;
            }
        }

        /**
         * Referral summary holding three money Strings (total, already referred and order money)
         * and three int order counts split into not referred, invalid and already referred.
         */
        public static class ReferCountBean {

            private String refer_money;
            private String already_refer_money;
            private String refer_order_money;
            private int not_refer_order;
            private int invalid_refer_order;
            private int already_refer_order;

            public String getRefer_money() {
                return refer_money;
            }

            public void setRefer_money(String refer_money) {
                this.refer_money = refer_money;
            }

            public String getAlready_refer_money() {
                return already_refer_money;
            }

            public void setAlready_refer_money(String already_refer_money) {
                this.already_refer_money = already_refer_money;
            }

            public String getRefer_order_money() {
                return refer_order_money;
            }

            public void setRefer_order_money(String refer_order_money) {
                this.refer_order_money = refer_order_money;
            }

            public int getAlready_refer_order() {
                return already_refer_order;
            }

            public void setAlready_refer_order(int already_refer_order) {
                this.already_refer_order = already_refer_order;
            }

            /**
             * The three counts are returned as stored and are not summed here: with 3 not
             * referred, 1 invalid and 6 already referred, a total of 10 must be added up by the
             * caller.
             */
            public int getNot_refer_order() {
                return not_refer_order;
            }

            public void setNot_refer_order(int not_refer_order) {
                this.not_refer_order = not_refer_order;
            }

            public int getInvalid_refer_order() {
                return invalid_refer_order;
            }

            public void setInvalid_refer_order(int invalid_refer_order) {
                this.invalid_refer_order = invalid_refer_order;
            }
        }
    }
}

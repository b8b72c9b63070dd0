/*
 * Holds a three-level response object: an outer status and message with one DataBean, which
 * carries a user's account record plus optional YunMemberBean and WechatUserBean sub-records.
 * Every type is a mutable bean with a default constructor and plain getters and setters that store
 * and return fields without checks, so nothing validates, copies or derives values. Reference
 * fields start as null and numeric or boolean fields as 0 or false until a setter runs, so callers
 * must null-check data, yun_member and wechat_user before reaching into them.
 */
package com.dalveno.jyxm.bean;

public class HomeEntity {

    /**
     * Kept as text rather than a number, so callers compare it as a String; it is null until
     * setStatus is called.
     */
    private String status;
    private String msg;
    /**
     * The nested payload; if it is never set, getData returns null rather than an empty DataBean.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new HomeEntity.DataBean() without an outer
     * HomeEntity. Field names keep their underscores, and JavaBeans introspection derives property
     * names from the accessors: getUser_name gives property user_name, and isUser_role gives
     * user_role. Renaming an accessor therefore changes the property name that a name-based binder
     * would look for.
     */
    public static class DataBean {

        private int id;
        private String user_name;
        private String phone;
        /**
         * Flags come in two shapes. user_role, user_verified, is_salesman, is_partner and the two
         * password flags are boolean. is_tk, is_tk_store, is_vip, is_login and is_cash are int, so
         * those must be compared against a number and cannot be used directly as a condition.
         */
        private boolean user_role;
        private boolean user_verified;
        private String user_picture;
        private int level_id;
        private int is_tk;
        private int is_tk_store;
        private String level_name;
        private int item_id;
        private int buyer_id;
        /**
         * An int, so it reads 0 when never set and cannot tell a missing value from a real zero.
         */
        private int team_1_num;
        /**
         * These share values are Strings, so any arithmetic needs the caller to parse them first
         * and to handle null before parsing.
         */
        private String first_share;
        private String fixed_first_share;
        private String level_logo;
        private String level_txp_fixed_first_share;



        /**
         * Unlike id, refer_id and buyer_id, this id is stored as a String, so comparing it with
         * the int ids needs a conversion.
         */
        private String salesman_id;
        private boolean is_salesman;

        /**
         * Amounts are kept as Strings, which preserves whatever text was set, including decimal
         * formatting, but leaves parsing and null handling to the caller.
         */
        private String account_money;
        private String frozen_money;
        private String refund_money;
        private int refer_id;
        private int refer_code;
        private int apply_vip_time;
        private int check_vip_time;
        private int is_vip;
        private int is_login;
        private int is_cash;
        private boolean is_partner;
        private boolean is_set_pay_password;
        private boolean is_set_password;
        /**
         * Stored as int, so the value is limited to the int range (at most 2147483647) and reads 0
         * when unset.
         */
        private int created_at;
        private int updated_at;
        /**
         * Nested records default to null, and DataBean never creates them itself.
         */
        private YunMemberBean yun_member;
        private WechatUserBean wechat_user;


        public String getLevel_txp_fixed_first_share() {
            return level_txp_fixed_first_share;
        }

        public void setLevel_txp_fixed_first_share(String level_txp_fixed_first_share) {
            this.level_txp_fixed_first_share = level_txp_fixed_first_share;
        }

        public int getTeam_1_num() {
            return team_1_num;
        }

        public void setTeam_1_num(int team_1_num) {
            this.team_1_num = team_1_num;
        }

        public String getFirst_share() {
            return first_share;
        }

        public void setFirst_share(String first_share) {
            this.first_share = first_share;
        }

        public String getFixed_first_share() {
            return fixed_first_share;
        }

        public void setFixed_first_share(String fixed_first_share) {
            this.fixed_first_share = fixed_first_share;
        }

        public String getLevel_logo() {
            return level_logo;
        }

        public void setLevel_logo(String level_logo) {
            this.level_logo = level_logo;
        }

        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        /**
         * The true_name field these accessors use is declared further down; Java resolves fields
         * regardless of declaration order, so moving the field changes nothing.
         */
        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        private String true_name;

        /**
         * Prefixing a field already named is_partner gives isIs_partner. Under JavaBeans rules
         * that getter maps to property is_partner, which matches setIs_partner, so both methods
         * must be renamed together to stay one property.
         */
        public boolean isIs_partner() {
            return is_partner;
        }

        public void setIs_partner(boolean is_partner) {
            this.is_partner = is_partner;
        }

        public boolean isIs_set_pay_password() {
            return is_set_pay_password;
        }

        public void setIs_set_pay_password(boolean is_set_pay_password) {
            this.is_set_pay_password = is_set_pay_password;
        }

        public boolean isIs_set_password() {
            return is_set_password;
        }

        public void setIs_set_password(boolean is_set_password) {
            this.is_set_password = is_set_password;
        }

        public String getSalesman_id() {
            return salesman_id;
        }

        public void setSalesman_id(String salesman_id) {
            this.salesman_id = salesman_id;
        }

        public boolean isIs_salesman() {
            return is_salesman;
        }

        public void setIs_salesman(boolean is_salesman) {
            this.is_salesman = is_salesman;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public int getIs_tk() {
            return is_tk;
        }

        public void setIs_tk(int is_tk) {
            this.is_tk = is_tk;
        }

        public int getIs_tk_store() {
            return is_tk_store;
        }

        public void setIs_tk_store(int is_tk_store) {
            this.is_tk_store = is_tk_store;
        }

        /**
         * Boolean getter in the is form; its setter setUser_role appears below setUser_verified,
         * and method order has no effect.
         */
        public boolean isUser_role() {
            return user_role;
        }

        public boolean isUser_verified() {
            return user_verified;
        }

        public void setUser_verified(boolean user_verified) {
            this.user_verified = user_verified;
        }

        public void setUser_role(boolean user_role) {
            this.user_role = user_role;
        }

        /**
         * Primitive int, so getId returns 0 for a DataBean whose id was never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public int getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(int buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Independent of YunMemberBean.phone; setting one leaves the other unchanged.
         */
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }

        public String getAccount_money() {
            return account_money;
        }

        public void setAccount_money(String account_money) {
            this.account_money = account_money;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public int getRefer_id() {
            return refer_id;
        }

        public void setRefer_id(int refer_id) {
            this.refer_id = refer_id;
        }

        public int getRefer_code() {
            return refer_code;
        }

        public void setRefer_code(int refer_code) {
            this.refer_code = refer_code;
        }

        public int getApply_vip_time() {
            return apply_vip_time;
        }

        public void setApply_vip_time(int apply_vip_time) {
            this.apply_vip_time = apply_vip_time;
        }

        public int getCheck_vip_time() {
            return check_vip_time;
        }

        public void setCheck_vip_time(int check_vip_time) {
            this.check_vip_time = check_vip_time;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getIs_login() {
            return is_login;
        }

        public void setIs_login(int is_login) {
            this.is_login = is_login;
        }

        public int getIs_cash() {
            return is_cash;
        }

        public void setIs_cash(int is_cash) {
            this.is_cash = is_cash;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public YunMemberBean getYun_member() {
            return yun_member;
        }

        public void setYun_member(YunMemberBean yun_member) {
            this.yun_member = yun_member;
        }

        public WechatUserBean getWechat_user() {
            return wechat_user;
        }

        public void setWechat_user(WechatUserBean wechat_user) {
            this.wechat_user = wechat_user;
        }


        /**
         * Static nested sub-record reached through DataBean.getYun_member. Its user_id is a
         * separate field from DataBean.id, and nothing here keeps the two equal.
         */
        public static class YunMemberBean {

            private int user_id;
            private int yun_member_id;
            private String name;
            private String phone;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getYun_member_id() {
                return yun_member_id;
            }

            public void setYun_member_id(int yun_member_id) {
                this.yun_member_id = yun_member_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }


        /**
         * Sub-record reached through DataBean.getWechat_user. It holds its own user_id, separate
         * from DataBean.id and YunMemberBean.user_id.
         */
        public static class WechatUserBean {

            private int user_id;
            /**
             * An int rather than a boolean, so callers compare it against a number; it reads 0
             * when unset.
             */
            private int subscribe;
            private String openid;
            private String nickname;
            /**
             * Image addresses are plain Strings with no format check. headimgurl and wechat_img
             * are separate fields, and neither falls back to the other.
             */
            private String headimgurl;
            private String wechat_img;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getSubscribe() {
                return subscribe;
            }

            public void setSubscribe(int subscribe) {
                this.subscribe = subscribe;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getWechat_img() {
                return wechat_img;
            }

            public void setWechat_img(String wechat_img) {
                this.wechat_img = wechat_img;
            }
        }
    }
}

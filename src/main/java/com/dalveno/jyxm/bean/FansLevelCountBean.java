/*
 * Holds one response of a fans-and-level summary as plain mutable objects: an outer status and
 * message, and a data block that nests a user record, a block of counters and a list of per-level
 * entries. Every class has only fields with getters and setters and declares no constructor, so
 * each gets the implicit no-argument one and starts with all references null and all numbers zero.
 * Field and accessor names keep snake_case spellings, so any code that binds values by field name
 * must use those exact spellings. Nothing is checked or computed here; callers must null-check
 * every nested object before walking down it.
 */
package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Top-level envelope; a caller reads status and message first, then walks data, data.user,
 * data.count and data.levels, and each of those links may be null.
 */
public class FansLevelCountBean {

    /**
     * A primitive boolean, so an instance that never had it set reports false, the same value a
     * failed response carries, and the two cases cannot be told apart from this field alone.
     */
    private boolean status;
    /**
     * Free text kept as given; it is null until set, so printing it directly shows the word null.
     */
    private String message;
    /**
     * Only reference into the payload; stays null until setData runs, and every getter chain below
     * starts here.
     */
    private DataBean data;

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
     * Returns the stored reference itself, so changes made through it show up in this envelope and
     * in any other holder of the same object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer FansLevelCountBean instance,
     * which a no-argument construction path needs.
     */
    public static class DataBean {

        /**
         * Profile of the account the counts belong to; null until set.
         */
        private UserBean user;
        /**
         * Aggregate counters, kept apart from the per-level list in levels.
         */
        private CountBean count;
        /**
         * An int with no stated range; a value that was never set reads 0, and this class gives 0
         * no special meaning.
         */
        private int display;
        /**
         * Per-level entries in whatever order they were added; may be null or empty, and code that
         * loops over it must handle both.
         */
        private List<LevelsBean> levels;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        /**
         * Hands out the live list, not a copy, so adding or removing entries through the result
         * changes this bean's state.
         */
        public List<LevelsBean> getLevels() {
            return levels;
        }

        /**
         * Stores the caller's list as given with no copy and no null check; later changes the
         * caller makes to that list are seen here.
         */
        public void setLevels(List<LevelsBean> levels) {
            this.levels = levels;
        }

        /**
         * Flat account record with two nested objects, level and verified; the int fields all
         * default to 0 and the String fields to null.
         */
        public static class UserBean {

            /**
             * Numeric identifier as a 32-bit int; a value that was never set reads 0, which looks
             * like a real id, so 0 cannot mark a missing user.
             */
            private int id;
            private int item_id;
            private int buyer_id;
            /**
             * Display text for the account, possibly null; nothing here trims or validates it.
             */
            private String user_name;
            private String phone;
            private String user_picture;
            private String pay_password;
            /**
             * Money amounts are held as text rather than numbers, so the exact decimal spelling is
             * kept; turning them into BigDecimal keeps that exactness, while parsing to double can
             * round, for example 0.1 plus 0.2 gives 0.30000000000000004 in double arithmetic.
             */
            private String account_money;
            private String frozen_money;
            private String company_money;
            private String refund_money;
            /**
             * Stored as int, unlike the String money fields; a value that was never set reads 0.
             */
            private int refer_id;
            private int refer_code;
            /**
             * The is_ prefixed fields are ints, not booleans, so any integer is stored as given,
             * and the code here never limits them to 0 and 1.
             */
            private int is_admin;
            /**
             * Time values are plain Strings with no parsing or format check; comparing two of them
             * as text orders them correctly only if both use the same fixed-width layout.
             */
            private String apply_vip_time;
            private String check_vip_time;
            private int is_vip;
            private int is_login;
            private int is_cash;
            private String remark;
            private String created_at;
            private String updated_at;
            private int is_tk;
            /**
             * Kept next to the nested level object, but nothing here keeps level_id equal to
             * level.getId(); the two can hold different values.
             */
            private int level_id;
            private int level_stage_id;
            /**
             * Another int flag-style field; it starts at 0 until set.
             */
            private int level_stage_on_off;
            private String last_login_at;
            /**
             * Nested level details object, null until setLevel runs; its own int fields read 0
             * even when this reference is set.
             */
            private LevelBean level;
            /**
             * Nested verification record, null until set; it is separate from the flat fields
             * above and has its own id, created_at and updated_at.
             */
            private VerifiedBean verified;

            /**
             * Reads cover_name, which is declared a few lines below; Java lets members use fields
             * declared anywhere in the class, so where the field sits has no effect.
             */
            public String getCover_name() {
                return cover_name;
            }

            public void setCover_name(String cover_name) {
                this.cover_name = cover_name;
            }

            /**
             * Declared between accessors rather than with the other fields, but it behaves like
             * them: a private String that is null until set.
             */
            private String cover_name;
            /**
             * Returns the nested verification object as stored, with no copy and no null check.
             */
            public VerifiedBean getVerified() {
                return verified;
            }

            public void setVerified(VerifiedBean verified) {
                this.verified = verified;
            }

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

            public String getPay_password() {
                return pay_password;
            }

            public void setPay_password(String pay_password) {
                this.pay_password = pay_password;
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

            public String getCompany_money() {
                return company_money;
            }

            public void setCompany_money(String company_money) {
                this.company_money = company_money;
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

            public int getIs_admin() {
                return is_admin;
            }

            public void setIs_admin(int is_admin) {
                this.is_admin = is_admin;
            }

            public String getApply_vip_time() {
                return apply_vip_time;
            }

            public void setApply_vip_time(String apply_vip_time) {
                this.apply_vip_time = apply_vip_time;
            }

            public String getCheck_vip_time() {
                return check_vip_time;
            }

            public void setCheck_vip_time(String check_vip_time) {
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public int getIs_tk() {
                return is_tk;
            }

            public void setIs_tk(int is_tk) {
                this.is_tk = is_tk;
            }

            public int getLevel_id() {
                return level_id;
            }

            public void setLevel_id(int level_id) {
                this.level_id = level_id;
            }

            public int getLevel_stage_id() {
                return level_stage_id;
            }

            public void setLevel_stage_id(int level_stage_id) {
                this.level_stage_id = level_stage_id;
            }

            public int getLevel_stage_on_off() {
                return level_stage_on_off;
            }

            public void setLevel_stage_on_off(int level_stage_on_off) {
                this.level_stage_on_off = level_stage_on_off;
            }

            public String getLast_login_at() {
                return last_login_at;
            }

            public void setLast_login_at(String last_login_at) {
                this.last_login_at = last_login_at;
            }

            /**
             * Returns the nested LevelBean reference; it may be null, so code that calls
             * getLevel().getName() needs a guard first.
             */
            public LevelBean getLevel() {
                return level;
            }

            public void setLevel(LevelBean level) {
                this.level = level;
            }

            /**
             * Static nested record of identity details for one user, all text except the two int
             * ids, each with its own getter and setter.
             */
            public static class VerifiedBean {

                /**
                 * Own identifier of this record, separate from the enclosing user's id; both read
                 * 0 if never set.
                 */
                private int id;
                /**
                 * Meant to point at the owning user, but nothing here checks that it equals the
                 * enclosing UserBean's id.
                 */
                private int user_id;
                /**
                 * Name, number and the two image fields are plain Strings with no format or length
                 * check.
                 */
                private String true_name;
                private String id_number;
                private String id_front;
                private String id_back;
                /**
                 * Timestamps as unparsed text, handled the same way as the timestamps in UserBean.
                 */
                private String created_at;
                private String updated_at;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public String getTrue_name() {
                    return true_name;
                }

                public void setTrue_name(String true_name) {
                    this.true_name = true_name;
                }

                public String getId_number() {
                    return id_number;
                }

                public void setId_number(String id_number) {
                    this.id_number = id_number;
                }

                public String getId_front() {
                    return id_front;
                }

                public void setId_front(String id_front) {
                    this.id_front = id_front;
                }

                public String getId_back() {
                    return id_back;
                }

                public void setId_back(String id_back) {
                    this.id_back = id_back;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }
            }

            /**
             * Static nested description of one level: a name and logo, threshold-style ints and
             * many share values held as Strings, none of them checked or cross-validated here.
             */
            public static class LevelBean {

                private int id;
                private String name;
                private String logo;
                /**
                 * The int thresholds in this class read 0 when not set, so a missing value and a
                 * real zero look the same.
                 */
                private int condition;
                /**
                 * Rates and shares are text, which keeps the exact decimal spelling; a caller must
                 * parse them and handle null or non-numeric text, since for example new
                 * BigDecimal(null) throws.
                 */
                private String discount;
                private String refer;
                private int num;
                /**
                 * First and second share values sit in separate fields; nothing here relates them
                 * or requires one to be set when the other is.
                 */
                private String first_share;
                private String second_share;
                private String first_join_share;
                private String second_join_share;
                private String created_at;
                private String updated_at;
                private String first_pt_share;
                private String second_pt_share;
                private String fixed_first_share;
                private String fixed_second_share;
                /**
                 * An int named level inside a class named LevelBean; it is a separate value from
                 * id, and nothing here ties the two together.
                 */
                private int level;
                private int txp_order_condition;
                private int txp_refer_condition;
                /**
                 * Unlike the two int conditions above it, this condition is a String, so it must
                 * be parsed before any numeric comparison.
                 */
                private String txp_buy_condition;
                private int txp_condition_id;
                private int txp_up_id;
                /**
                 * The level_ and all_ share groups are independent Strings; nothing here chooses
                 * between them or requires both groups to be present.
                 */
                private String level_txp_fixed_first_share;
                private String level_txp_fixed_second_share;
                private String level_txp_fixed_equal_share;
                private String all_txp_fixed_first_share;
                private String all_txp_fixed_second_share;
                private String all_txp_fixed_equal_share;
                /**
                 * An int, not a boolean, so any integer is stored as given; the value reads 0 when
                 * not set.
                 */
                private int is_top_level;
                private String txp_ex_buy_condition;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public int getCondition() {
                    return condition;
                }

                public void setCondition(int condition) {
                    this.condition = condition;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getRefer() {
                    return refer;
                }

                public void setRefer(String refer) {
                    this.refer = refer;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getFirst_share() {
                    return first_share;
                }

                public void setFirst_share(String first_share) {
                    this.first_share = first_share;
                }

                public String getSecond_share() {
                    return second_share;
                }

                public void setSecond_share(String second_share) {
                    this.second_share = second_share;
                }

                public String getFirst_join_share() {
                    return first_join_share;
                }

                public void setFirst_join_share(String first_join_share) {
                    this.first_join_share = first_join_share;
                }

                public String getSecond_join_share() {
                    return second_join_share;
                }

                public void setSecond_join_share(String second_join_share) {
                    this.second_join_share = second_join_share;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public String getFirst_pt_share() {
                    return first_pt_share;
                }

                public void setFirst_pt_share(String first_pt_share) {
                    this.first_pt_share = first_pt_share;
                }

                public String getSecond_pt_share() {
                    return second_pt_share;
                }

                public void setSecond_pt_share(String second_pt_share) {
                    this.second_pt_share = second_pt_share;
                }

                public String getFixed_first_share() {
                    return fixed_first_share;
                }

                public void setFixed_first_share(String fixed_first_share) {
                    this.fixed_first_share = fixed_first_share;
                }

                public String getFixed_second_share() {
                    return fixed_second_share;
                }

                public void setFixed_second_share(String fixed_second_share) {
                    this.fixed_second_share = fixed_second_share;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public int getTxp_order_condition() {
                    return txp_order_condition;
                }

                public void setTxp_order_condition(int txp_order_condition) {
                    this.txp_order_condition = txp_order_condition;
                }

                public int getTxp_refer_condition() {
                    return txp_refer_condition;
                }

                public void setTxp_refer_condition(int txp_refer_condition) {
                    this.txp_refer_condition = txp_refer_condition;
                }

                public String getTxp_buy_condition() {
                    return txp_buy_condition;
                }

                public void setTxp_buy_condition(String txp_buy_condition) {
                    this.txp_buy_condition = txp_buy_condition;
                }

                public int getTxp_condition_id() {
                    return txp_condition_id;
                }

                public void setTxp_condition_id(int txp_condition_id) {
                    this.txp_condition_id = txp_condition_id;
                }

                public int getTxp_up_id() {
                    return txp_up_id;
                }

                public void setTxp_up_id(int txp_up_id) {
                    this.txp_up_id = txp_up_id;
                }

                public String getLevel_txp_fixed_first_share() {
                    return level_txp_fixed_first_share;
                }

                public void setLevel_txp_fixed_first_share(String level_txp_fixed_first_share) {
                    this.level_txp_fixed_first_share = level_txp_fixed_first_share;
                }

                public String getLevel_txp_fixed_second_share() {
                    return level_txp_fixed_second_share;
                }

                public void setLevel_txp_fixed_second_share(String level_txp_fixed_second_share) {
                    this.level_txp_fixed_second_share = level_txp_fixed_second_share;
                }

                public String getLevel_txp_fixed_equal_share() {
                    return level_txp_fixed_equal_share;
                }

                public void setLevel_txp_fixed_equal_share(String level_txp_fixed_equal_share) {
                    this.level_txp_fixed_equal_share = level_txp_fixed_equal_share;
                }

                public String getAll_txp_fixed_first_share() {
                    return all_txp_fixed_first_share;
                }

                public void setAll_txp_fixed_first_share(String all_txp_fixed_first_share) {
                    this.all_txp_fixed_first_share = all_txp_fixed_first_share;
                }

                public String getAll_txp_fixed_second_share() {
                    return all_txp_fixed_second_share;
                }

                public void setAll_txp_fixed_second_share(String all_txp_fixed_second_share) {
                    this.all_txp_fixed_second_share = all_txp_fixed_second_share;
                }

                public String getAll_txp_fixed_equal_share() {
                    return all_txp_fixed_equal_share;
                }

                public void setAll_txp_fixed_equal_share(String all_txp_fixed_equal_share) {
                    this.all_txp_fixed_equal_share = all_txp_fixed_equal_share;
                }

                public int getIs_top_level() {
                    return is_top_level;
                }

                public void setIs_top_level(int is_top_level) {
                    this.is_top_level = is_top_level;
                }

                public String getTxp_ex_buy_condition() {
                    return txp_ex_buy_condition;
                }

                public void setTxp_ex_buy_condition(String txp_ex_buy_condition) {
                    this.txp_ex_buy_condition = txp_ex_buy_condition;
                }
            }
        }

        /**
         * Static nested block of aggregate counters; every counter is a String, so totals need
         * parsing and a null check before any arithmetic.
         */
        public static class CountBean {

            /**
             * Counters held as text; summing two of them with + joins the strings, for example "3"
             * + "4" gives "34", so each one must be parsed to a number first.
             */
            private String refer_total;
            private String refer_acm;
            private String order_count;
            private String order_acm;
            private String fans_total;
            private String fans_today;
            private String fans_month;
            /**
             * These three totals sit beside the fans counters, but nothing here requires them to
             * add up to fans_total or to any other field.
             */
            private String level_total;
            private String normal_total;
            private String union_total;

            /**
             * Plain read of the stored text, which may be null or any string; nothing here checks
             * that it is numeric.
             */
            public String getLevel_total() {
                return level_total;
            }

            public void setLevel_total(String level_total) {
                this.level_total = level_total;
            }

            public String getNormal_total() {
                return normal_total;
            }

            public void setNormal_total(String normal_total) {
                this.normal_total = normal_total;
            }

            public String getUnion_total() {
                return union_total;
            }

            public void setUnion_total(String union_total) {
                this.union_total = union_total;
            }

            public String getRefer_total() {
                return refer_total;
            }

            public void setRefer_total(String refer_total) {
                this.refer_total = refer_total;
            }

            public String getRefer_acm() {
                return refer_acm;
            }

            public void setRefer_acm(String refer_acm) {
                this.refer_acm = refer_acm;
            }

            public String getOrder_count() {
                return order_count;
            }

            public void setOrder_count(String order_count) {
                this.order_count = order_count;
            }

            public String getOrder_acm() {
                return order_acm;
            }

            public void setOrder_acm(String order_acm) {
                this.order_acm = order_acm;
            }

            /**
             * Returns the stored text unchanged; Integer.parseInt on it throws
             * NumberFormatException for null, empty or decimal text such as "1.0".
             */
            public String getFans_total() {
                return fans_total;
            }

            public void setFans_total(String fans_total) {
                this.fans_total = fans_total;
            }

            /**
             * Returns the daily counter as given; this class never compares it with fans_month or
             * fans_total.
             */
            public String getFans_today() {
                return fans_today;
            }

            public void setFans_today(String fans_today) {
                this.fans_today = fans_today;
            }

            public String getFans_month() {
                return fans_month;
            }

            public void setFans_month(String fans_month) {
                this.fans_month = fans_month;
            }
        }

        /**
         * Static nested per-level row in data.levels: an id, a name and two int counts.
         */
        public static class LevelsBean {

            /**
             * Holds its own int id; a row that was never filled in reads 0 here.
             */
            private int id;
            private String name;
            /**
             * Int counts, unlike the String counters in CountBean, so they can be added at once;
             * summing number across a large list can still overflow int past 2147483647 unless a
             * long accumulator is used.
             */
            private int number;

            /**
             * Separate from number, and nothing here requires month_number to be at most number.
             */
            private int month_number;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the raw int, which is 0 when no value was set.
             */
            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            /**
             * Returns the monthly int as stored, 0 if never set; it is not derived from number.
             */
            public int getMonth_number() {
                return month_number;
            }

            public void setMonth_number(int month_number) {
                this.month_number = month_number;
            }
        }
    }
}

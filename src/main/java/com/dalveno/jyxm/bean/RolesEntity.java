/*
 * Holds one role record with identifiers, layer and group information, and a nested AllotCountBean
 * of order and money figures. All members are plain stored fields behind getters and setters with
 * no checks or derived values, so allotCount stays null until set and int fields read 0 when
 * unset. Order tallies are mostly int, while every amount and the level and join counts are
 * Strings that callers must parse.
 */
package com.dalveno.jyxm.bean;

public class RolesEntity {

    /**
     * All ids here are primitive ints, so an unset parent_id reads as 0 and cannot be told apart
     * from a stored 0.
     */
    private int id;
    private String role_name;
    private int user_id;
    private int parent_id;
    private int group_id;
    private int layer;
    private int layer_config;
    private int refer_code;
    private int user_ap;
    private int salesman_ap;
    /**
     * Remains null until setAllotCount is called; no default instance is created.
     */
    private AllotCountBean allotCount;

    /**
     * The group_name and layer_name fields these accessors use are declared below them, which Java
     * permits.
     */
    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getLayer_name() {
        return layer_name;
    }

    public void setLayer_name(String layer_name) {
        this.layer_name = layer_name;
    }

    private String group_name;
    private String layer_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getLayer_config() {
        return layer_config;
    }

    public void setLayer_config(int layer_config) {
        this.layer_config = layer_config;
    }

    public int getRefer_code() {
        return refer_code;
    }

    public void setRefer_code(int refer_code) {
        this.refer_code = refer_code;
    }

    public int getUser_ap() {
        return user_ap;
    }

    public void setUser_ap(int user_ap) {
        this.user_ap = user_ap;
    }

    public int getSalesman_ap() {
        return salesman_ap;
    }

    public void setSalesman_ap(int salesman_ap) {
        this.salesman_ap = salesman_ap;
    }

    public AllotCountBean getAllotCount() {
        return allotCount;
    }

    public void setAllotCount(AllotCountBean allotCount) {
        this.allotCount = allotCount;
    }

    /**
     * Static nested class, creatable as new RolesEntity.AllotCountBean() without a RolesEntity.
     */
    public static class AllotCountBean {

        /**
         * The tallies already_allot_order, not_allot_order and invalid_allot_order are ints, while
         * their money amounts are Strings.
         */
        private int already_allot_order;
        private int not_allot_order;
        private int invalid_allot_order;
        private String already_allot_money;
        private String not_allot_money;
        private String allot_order_money;

        public String getLevel_order_money() {
            return level_order_money;
        }

        public void setLevel_order_money(String level_order_money) {
            this.level_order_money = level_order_money;
        }

        public String getLevel_order_count() {
            return level_order_count;
        }

        public void setLevel_order_count(String level_order_count) {
            this.level_order_count = level_order_count;
        }

        public String getJoin_order_money() {
            return join_order_money;
        }

        public void setJoin_order_money(String join_order_money) {
            this.join_order_money = join_order_money;
        }

        public String getJoin_order_count() {
            return join_order_count;
        }

        public void setJoin_order_count(String join_order_count) {
            this.join_order_count = join_order_count;
        }

        /**
         * Although named as counts, level_order_count and join_order_count are Strings, so adding
         * them to the int order tallies needs parsing first.
         */
        private String level_order_count;
        private String level_order_money;
        private String join_order_count;
        private String join_order_money;

        public String getLayer_name() {
            return layer_name;
        }

        public void setLayer_name(String layer_name) {
            this.layer_name = layer_name;
        }

        /**
         * A separate field from RolesEntity.layer_name; setting one does not change the other.
         */
        private String layer_name;

        public String getAllot_money() {
            return allot_money;
        }

        public void setAllot_money(String allot_money) {
            this.allot_money = allot_money;
        }

        /**
         * allot_money and allot_order_money are distinct fields with their own accessors, and
         * nothing here derives one from the other.
         */
        private String allot_money;


        public String getAlready_allot_money() {
            return already_allot_money;
        }

        public void setAlready_allot_money(String already_allot_money) {
            this.already_allot_money = already_allot_money;
        }

        public String getAllot_order_money() {
            return allot_order_money;
        }

        public void setAllot_order_money(String allot_order_money) {
            this.allot_order_money = allot_order_money;
        }

        public int getAlready_allot_order() {
            return already_allot_order;
        }

        public void setAlready_allot_order(int already_allot_order) {
            this.already_allot_order = already_allot_order;
        }

        public int getNot_allot_order() {
            return not_allot_order;
        }

        public void setNot_allot_order(int not_allot_order) {
            this.not_allot_order = not_allot_order;
        }

        public int getInvalid_allot_order() {
            return invalid_allot_order;
        }

        public void setInvalid_allot_order(int invalid_allot_order) {
            this.invalid_allot_order = invalid_allot_order;
        }

        public String getNot_allot_money() {
            return not_allot_money;
        }

        public void setNot_allot_money(String not_allot_money) {
            this.not_allot_money = not_allot_money;
        }
    }
}

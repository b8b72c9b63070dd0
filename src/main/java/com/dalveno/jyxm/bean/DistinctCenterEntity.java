package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the role request: the roles the user holds, each with the menus it opens.
 */
public class DistinctCenterEntity {

    private boolean status;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * layer_config picks the menus (2: collector, 3 to 5: function centre, other: district);
     * is_partner_check 0 shows the fans entry, other values the partner review entry. group is
     * null for a role outside any channel.
     */
    public static class DataBean {

        private int id;
        private String role_name;
        private int layer_config;
        private int is_partner_check;
        private GroupBean group;

        public int getId() {
            return id;
        }

        public String getRole_name() {
            return role_name;
        }

        public int getLayer_config() {
            return layer_config;
        }

        public int getIs_partner_check() {
            return is_partner_check;
        }

        public GroupBean getGroup() {
            return group;
        }

        public static class GroupBean {

            private String group_name;

            public String getGroup_name() {
                return group_name;
            }
        }
    }
}

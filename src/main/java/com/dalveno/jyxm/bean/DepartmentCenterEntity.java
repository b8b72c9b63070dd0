package com.dalveno.jyxm.bean;

/**
 * Answer of the department request: the role's name and its share total.
 */
public class DepartmentCenterEntity {

    private boolean status;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String role_name;
        /**
         * Decimal text, shown as given.
         */
        private String allot_money;

        public String getRole_name() {
            return role_name;
        }

        public String getAllot_money() {
            return allot_money;
        }
    }
}

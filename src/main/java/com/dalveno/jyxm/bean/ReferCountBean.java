package com.dalveno.jyxm.bean;

/**
 * Answer of the refer count request: a project's share totals, all decimal text.
 */
public class ReferCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total;
        private String refer_money;
        private String can_refer;

        public String getTotal() {
            return total;
        }

        public String getRefer_money() {
            return refer_money;
        }

        public String getCan_refer() {
            return can_refer;
        }
    }
}

package com.dalveno.jyxm.bean;

/**
 * Answer of the refer data request: the totals of a period, decimal text.
 */
public class ReferDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total;
        private String refer_money;

        public String getTotal() {
            return total;
        }

        public String getRefer_money() {
            return refer_money;
        }
    }
}

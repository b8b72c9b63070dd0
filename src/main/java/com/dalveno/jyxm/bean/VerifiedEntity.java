package com.dalveno.jyxm.bean;

/**
 * Answer of the identity verification request: the verified name and identity number, or no
 * id_front while the user has not been verified.
 */
public class VerifiedEntity {

    private boolean status;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * id_front is the path of the identity card's front picture; id_number is shown by its last
     * four characters only.
     */
    public static class DataBean {

        private String true_name;
        private String id_number;
        private String id_front;

        public String getTrue_name() {
            return true_name;
        }

        public String getId_number() {
            return id_number;
        }

        public String getId_front() {
            return id_front;
        }
    }
}

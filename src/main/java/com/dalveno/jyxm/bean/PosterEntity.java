package com.dalveno.jyxm.bean;

/**
 * Answer of the poster requests (poster_url) and of the picture upload (picture: the stored
 * picture's path).
 */
public class PosterEntity {

    private boolean status;
    private String message;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String poster_url;
        private String picture;

        public String getPoster_url() {
            return poster_url;
        }

        public String getPicture() {
            return picture;
        }
    }
}

package com.dalveno.jyxm.bean;

/**
 * Answer of the article view request: one article with its html content and category.
 */
public class ArticleDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int cat_id;
        private String title;
        /**
         * Html body, shown in a web view.
         */
        private String content;
        /**
         * Unix time in seconds.
         */
        private int created_at;

        public int getCat_id() {
            return cat_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getCreated_at() {
            return created_at;
        }
    }
}

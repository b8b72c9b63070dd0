package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of two requests. For the article categories each entry is a category (id, cat_name,
 * pic, is_recommend, articles); for the recommended articles each entry is an article (cat_id,
 * title). Whatever an answer leaves out stays null or 0.
 */
public class ArticleRecommendBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String cat_name;
        private String pic;
        private int is_recommend;
        private List<ArticlesBean> articles;
        private int cat_id;
        private String title;

        public int getId() {
            return id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getPic() {
            return pic;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public int getCat_id() {
            return cat_id;
        }

        public String getTitle() {
            return title;
        }

        public static class ArticlesBean {

            private int id;
            private String title;
            private String pic;
            /**
             * Unix time in seconds.
             */
            private int created_at;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public int getCreated_at() {
                return created_at;
            }
        }
    }
}

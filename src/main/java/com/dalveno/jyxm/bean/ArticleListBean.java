/*
 * Gson maps the article list answer into nested read-only beans. data holds the category name, its
 * child categories and one articles page, and that page holds the page count and the article
 * items. Any field missing from the answer stays null or 0, so callers need to check the lists and
 * nested objects before using them.
 */
package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the article list request: the category's name, its sub-categories and one page of
 * its articles.
 */
public class ArticleListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private String cat_name;
        private List<ChildrenBean> children;
        private ArticlesBean articles;

        public String getCat_name() {
            return cat_name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public ArticlesBean getArticles() {
            return articles;
        }

        /**
         * A sub-category, shown as a tab.
         */
        public static class ChildrenBean {

            private int id;
            private String cat_name;

            public int getId() {
                return id;
            }

            public String getCat_name() {
                return cat_name;
            }
        }

        /**
         * One page of articles; last_page is the number of pages.
         */
        public static class ArticlesBean {

            /**
             * For example, a caller that has loaded page 3 with last_page 3 has no more pages to
             * request.
             */
            private int last_page;
            private List<DataBean> data;

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {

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

                /**
                 * The value is in seconds; multiply by 1000L to get milliseconds, because
                 * multiplying in int would overflow for present-day times.
                 */
                public int getCreated_at() {
                    return created_at;
                }
            }
        }
    }
}

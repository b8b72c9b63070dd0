package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * Answer of the material list requests (project and product material): one page of materials;
 * last_page is the number of pages.
 */
public class MaterialListEntity {

    private boolean status;
    private DataBeanX data;

    public boolean isStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One material. picture holds picture paths separated by commas and may be null; is_best
         * 1 marks a chosen one. img_url is filled by the list with the picture to share.
         */
        public static class DataBean {

            private String title;
            private String description;
            private int is_best;
            private String picture;
            private String share_url;
            private String img_url;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public int getIs_best() {
                return is_best;
            }

            public String getPicture() {
                return picture;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}

package com.dalveno.jyxm.bean;

/**
 * A call from a web page's script to the app: the method name ("share") and its arguments.
 */
public class JavaAndJsBean {

    private String method;
    private DataBean data;

    public String getMethod() {
        return method;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * For "share": data is the address to share, with its title, description and image.
     */
    public static class DataBean {

        private String data;
        private String title;
        private String des;
        private String image_url;

        public String getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}

package com.dalveno.jyxm.bean;

import java.util.List;

/**
 * A menu entry the screens build themselves; no answer is parsed into it. As a group it has a
 * title and its entries (type); as a single entry it has a name, an icon resource, an id and the
 * kind of screen it opens (types), with an optional amount to show.
 */
public class HomeTypeEntity {

    private String title;
    private List<TypeEntity> type;
    private String type_name;
    private int img_path;
    private String id;
    private int types;
    private String allot_money;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TypeEntity> getType() {
        return type;
    }

    public void setType(List<TypeEntity> type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getImg_path() {
        return img_path;
    }

    public void setImg_path(int img_path) {
        this.img_path = img_path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getAllot_money() {
        return allot_money;
    }

    public void setAllot_money(String allot_money) {
        this.allot_money = allot_money;
    }

    /**
     * An entry of a group. A built-in entry has an id and an icon resource (img_path); a project
     * entry has no id but an image address (url_path) and the project's id (url_id).
     */
    public static class TypeEntity {

        private String type_name;
        private int img_path;
        private String id;
        private String url_path;
        private int url_id;
        private String allot_money;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getImg_path() {
            return img_path;
        }

        public void setImg_path(int img_path) {
            this.img_path = img_path;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl_path() {
            return url_path;
        }

        public void setUrl_path(String url_path) {
            this.url_path = url_path;
        }

        public int getUrl_id() {
            return url_id;
        }

        public void setUrl_id(int url_id) {
            this.url_id = url_id;
        }

        public String getAllot_money() {
            return allot_money;
        }

        public void setAllot_money(String allot_money) {
            this.allot_money = allot_money;
        }
    }
}

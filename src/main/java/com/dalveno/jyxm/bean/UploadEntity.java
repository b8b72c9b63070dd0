package com.dalveno.jyxm.bean;

/**
 * A picture chosen for upload, built by the upload screen: its local path and its place; id -1
 * marks the "add a picture" cell, which has no path.
 */
public class UploadEntity {

    private int id;
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

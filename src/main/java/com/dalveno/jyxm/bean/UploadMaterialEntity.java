package com.dalveno.jyxm.bean;

/**
 * Answer of the material upload request: whether it worked and a text to show.
 */
public class UploadMaterialEntity {

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

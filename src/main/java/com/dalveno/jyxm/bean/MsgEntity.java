package com.dalveno.jyxm.bean;

/**
 * Answer of the requests that only report an outcome: whether it worked and a text to show.
 */
public class MsgEntity {

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

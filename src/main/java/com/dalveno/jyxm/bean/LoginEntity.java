package com.dalveno.jyxm.bean;

/**
 * Answer of the sign-in and binding requests. The token sits at the top level, beside status and
 * message; it stays null when the account still has to be bound or needs a referrer.
 */
public class LoginEntity {

    private boolean status;
    private String message;
    private String access_token;
    /**
     * "0" or "1" when the account must be bound to a referrer first (1: the referrer is
     * required); null otherwise.
     */
    private String is_refer_required;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getIs_refer_required() {
        return is_refer_required;
    }
}

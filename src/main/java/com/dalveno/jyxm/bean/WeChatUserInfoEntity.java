package com.dalveno.jyxm.bean;

import java.io.Serializable;

/**
 * The WeChat profile the sign-in service exports after authorisation. It travels between screens
 * in a Bundle, hence Serializable. All values are kept as text, as the binding request sends them.
 */
public class WeChatUserInfoEntity implements Serializable {

    private String unionid;
    private String openid;
    private String nickname;
    private String icon;
    private String gender;
    private String city;
    private String province;
    private String country;
    private String wechat_subscribe;
    private String wechat_language;

    public String getUnionid() {
        return unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getWechat_subscribe() {
        return wechat_subscribe;
    }

    public String getWechat_language() {
        return wechat_language;
    }
}

/*
 * Builds the parameter maps for login, logout, captcha, SMS code, WeChat binding and app config
 * requests, and hands each one to NetWorkRequest with the caller's callback. Every method creates
 * a fresh SignMap, fills it, converts it with noSign using the context's canonical class name,
 * then sends a POST or a GET. Only logout sends a header: the user_id read from ShareUtil in the
 * constructor. The other calls pass an empty string. Because that value is captured once, an
 * instance made before user_id is stored keeps the old value for logout.
 */
package com.dalveno.jyxm.model;

import android.content.Context;

import com.dalveno.common.rxhttp.http.ContactUtil;
import com.dalveno.common.rxhttp.http.NetWorkRequest;
import com.dalveno.common.rxhttp.http.SignMap;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.ShareUtil;

public class LoginModel {

    /**
     * Canonical class name of the construction context, passed to every noSign call.
     */
    private String simpleName;
    private Context context;
    private String header;

    public LoginModel(Context context) {
        this.context = context;
        // getCanonicalName returns null for an anonymous or local Context class, so simpleName can
        // be null.
        simpleName = context.getClass().getCanonicalName();
        header = new ShareUtil(context).GetContent("user_id");

    }

    /**
     * 登陆
     *
     * @param mobile
     * @param password
     * @param iHttpCallBack
     */
    public void login(String mobile, String password, IHttpCallBack iHttpCallBack) {
        SignMap map = new SignMap();
        map.put("phone", mobile);
        map.put("password", password);

        // Unauthenticated request: an empty header string is sent instead of the stored user_id.
        NetWorkRequest.requestPOST(context, ContactUtil.login, map.noSign(simpleName), "", iHttpCallBack);
    }

    /**
     * 管理员账号登录
     *
     * @param mobile
     * @param password
     * @param iHttpCallBack
     */
    public void admin_login(String mobile, String password, IHttpCallBack iHttpCallBack) {
        SignMap map = new SignMap();
        // The admin endpoint takes the account under user_name, while the ordinary login sends it
        // as phone.
        map.put("user_name", mobile);
        map.put("password", password);

        NetWorkRequest.requestPOST(context, ContactUtil.admin_login, map.noSign(simpleName), "", iHttpCallBack);
    }

    /**
     * 退出登录
     *
     * @param iHttpCallBack
     */
    public void logout(IHttpCallBack iHttpCallBack) {
        SignMap map = new SignMap();

        // Only call that passes header; it holds the user_id read in the constructor, not a fresh
        // read from ShareUtil.
        NetWorkRequest.requestPOST(context, ContactUtil.logout, map.noSign(simpleName), header, iHttpCallBack);
    }

    /**
     * 获取登录验证码
     *
     * @param iHttpCallBack
     */
    public void captcha(IHttpCallBack iHttpCallBack) {
        SignMap map = new SignMap();

        // The captcha is fetched with GET and an empty parameter map.
        NetWorkRequest.requestGET(context, ContactUtil.captcha, map.noSign(simpleName), "", iHttpCallBack);
    }

    /**
     * 发送短信验证码
     *
     * @param phone
     * @param key
     * @param captcha
     */
    public void send_sms_code(String phone, String key, String captcha, IHttpCallBack iHttpCallBack) {
        // Phone, key and captcha are put as given; nothing is checked before the request.
        SignMap map = new SignMap();
        map.put("phone", phone);
        map.put("key", key);
        map.put("captcha", captcha);

        NetWorkRequest.requestPOST(context, ContactUtil.send_sms_code, map.noSign(simpleName), "", iHttpCallBack);
    }

    /**
     * 验证码登录注册
     *
     * @param phone
     * @param phonecode
     */
    public void login_and_register(String phone, String phonecode, IHttpCallBack iHttpCallBack) {
        SignMap map = new SignMap();
        map.put("phone", phone);
        // The SMS code is sent under the key phone_code.
        map.put("phone_code", phonecode);

        NetWorkRequest.requestPOST(context, ContactUtil.login_and_register, map.noSign(simpleName), "", iHttpCallBack);
    }

    /**
     * 微信登录跳转时立即绑定上级用户
     *
     * @param phone
     * @param refer_phone
     */
    public void binding(String phone, String refer_phone, IHttpCallBack iHttpCallBack) {
        SignMap map = new SignMap();
        map.put("phone", phone);
        map.put("refer_phone", refer_phone);

        NetWorkRequest.requestPOST(context, ContactUtil.binding, map.noSign(simpleName), "", iHttpCallBack);
    }

    /**
     * 微信登录
     *
     * @param wechat_unionid
     */
    public void wechat_login(String wechat_unionid, IHttpCallBack iHttpCallBack) {
        SignMap map = new SignMap();
        map.put("wechat_unionid", wechat_unionid);

        NetWorkRequest.requestPOST(context, ContactUtil.wechat_login, map.noSign(simpleName), "", iHttpCallBack);
    }

    /**
     * 微信登录第一次未绑定用户
     *
     * @param wechat_unionid
     */
    public void wechat_binding(String phone,
                               String phone_code,
                               String wechat_unionid,
                               String wechat_nickname,
                               String wechat_headimgurl,
                               String wechat_openid,
                               String wechat_subscribe,
                               String wechat_sex,
                               String wechat_city,
                               String wechat_country,
                               String wechat_province,
                               String wechat_language,
                               IHttpCallBack iHttpCallBack) {
        // All twelve values are put as received, with no null or empty check.
        SignMap map = new SignMap();
        map.put("phone", phone);
        map.put("password", phone_code);
        map.put("wechat_unionid", wechat_unionid);
        map.put("wechat_nickname", wechat_nickname);
        map.put("wechat_headimgurl", wechat_headimgurl);
        map.put("wechat_openid", wechat_openid);
        map.put("wechat_subscribe", wechat_subscribe);
        map.put("wechat_sex", wechat_sex);
        map.put("wechat_city", wechat_city);
        map.put("wechat_country", wechat_country);
        map.put("wechat_province", wechat_province);
        map.put("wechat_language", wechat_language);

        NetWorkRequest.requestPOST(context, ContactUtil.wechat_binding, map.noSign(simpleName), "", iHttpCallBack);
    }

    /**
     * 获取APP基本配置
     * @param iHttpCallBack
     */
    public void base_config(IHttpCallBack iHttpCallBack) {
        SignMap map = new SignMap();

        // Config is read with GET and no parameters.
        NetWorkRequest.requestGET(context, ContactUtil.base_config, map.noSign(simpleName), "", iHttpCallBack);
    }
}

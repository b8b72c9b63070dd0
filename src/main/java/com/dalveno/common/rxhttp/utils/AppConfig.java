/*
 * Holds app-wide constants and mutable static fields shared across the process. The String
 * constants are key names or fixed codes. The non-final fields are global session values that
 * start empty or false and are changed at runtime by whoever assigns them. Nothing here persists
 * them, so they return to these initial values when the process restarts. The RequestCode fields
 * 9000, 9001, 9002 and 9004 to 9007 are distinct values for telling activity results apart;
 * because they are not final, any code can reassign them.
 */
package com.dalveno.common.rxhttp.utils;

/**
 * 配置信息
 */

public class AppConfig {

    public static final String response_code = "response_code";
    public static final String token = "token";
    public static final String user_id = "user_id";
    public static final String android = "android";
    public static final String tb_user_id = "tb_user_id";
    public static final String url_host = "url_host";
    public static final String userAgent = "userAgent";
    public static final String vip = "0";
    public static final String user_role = "1";
    /**
     * STATUS_NORMAL is 1 and STATUS_RECYCLE is -1, so the two states can be told apart by sign.
     */
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_RECYCLE = -1;
    public static boolean is_set_pay_pwd = false;
    public static String user_name = "";
    public static String username = "";
    public static String avatar = "";
    public static String UA = "";
    public static String leader_key = "";
    public static String leader_name = "";
    public static String goods_img_url = "";
    public static String shop_api_url = "";
    public static String level_id = "";
    public static boolean verified = false;
    public static boolean isDialog = true;
    public static int RequestCode_Search = 9000;
    public static int RequestCode_UpdataInfo = 9001;
    public static int RequestCode_UpdataAddress = 9002;
    public static int RequestCode_AddAddress = 9004;
    public static int RequestCode_Select = 9005;
    public static int RequestCode_ChooseArea = 9006;
    public static int RequestCode_ChooseZiTi = 9007;
    public static final String LAT = "latitude";
    public static final String LON = "longitude";
}

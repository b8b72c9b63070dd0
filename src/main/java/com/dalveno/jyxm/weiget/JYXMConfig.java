/*
 * Holds process-wide mutable static state shared between screens: two flags starting true, config
 * and home entities that are null until assigned, and strings with defaults.
 */
package com.dalveno.jyxm.weiget;

import com.dalveno.jyxm.bean.ConfigEntity;
import com.dalveno.jyxm.bean.HomeEntity;

public class JYXMConfig {

    public static boolean isNotice = true;
    public static boolean isSetPassword = true;
    /**
     * 配置信息
     */
    public static ConfigEntity configEntity;
    /**
     * 首页
     */
    public static HomeEntity homeEntity;

    public static String name = "";
    public static String fenrun_refer_id = "";
    public static String money = "0.00";
}

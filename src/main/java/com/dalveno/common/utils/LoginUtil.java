package com.dalveno.common.utils;

import android.content.Context;
import android.content.Intent;

public class LoginUtil {

    /**
     * Holds one static listener, replaced by each setOnLoginLisetener call.
     */
    public static onLoginListener onLoginLisetener;

    public static void setOnLoginLisetener(onLoginListener onLoginLisetener) {
        LoginUtil.onLoginLisetener = onLoginLisetener;
    }

    public interface onLoginListener {
        void login(String HX_id);
    }

    /**
     * Set by openLoginActivity and never cleared, so it runs again on every later LoginOK until it
     * is replaced.
     */
    public static onLoginAfterToDoListener onLoginAfterToDoListener;

    public interface onLoginAfterToDoListener {
        void login();
    }

    //判断是否已登录
    public static Boolean isLogin(Context context) {
        // Reads the "Login" flag that LoginOK sets to true and Logout sets to false.
        ShareUtil util = new ShareUtil(context);
        return util.GetStatus("Login");
    }

    /**
     * Order matters here: the login state and time are saved first, then the after-login listener
     * runs, then "com.hunuo.login" is broadcast. Listeners and receivers therefore already see the
     * user as logged in.
     */
    public static void LoginOK(Context context, final String userid, final String huanxin_name) {
        ShareUtil util = new ShareUtil(context);
        util.SetStatus("Login", true);
        // The stored value is cast to int, and CheckLoginOutTime later subtracts it from the
        // current value.
        util.SetIntContent("Logintime", (int) MyTime.getStringToDate(MyTime.getTime()));
        util.SetContent("huanxin_name",huanxin_name);
        util.SetContent("userid",userid);
        if (onLoginAfterToDoListener != null) {
            onLoginAfterToDoListener.login();
        }
        // Broadcasts a bare action with no extras; receivers learn only that a login happened.
        Intent intent = new Intent();
        intent.setAction("com.hunuo.login");
        context.sendBroadcast(intent);
    }

    /**
     * Only clears the flag; userid, huanxin_name and Logintime stay stored.
     */
    public static void Logout(Context context) {
        ShareUtil util = new ShareUtil(context);
        util.SetStatus("Login", false);
    }

    //检查登录时间距离现在多久  30天
    public static boolean CheckLoginOutTime(Context context) {
        // Returns true (expired) when not logged in at all.
        ShareUtil util = new ShareUtil(context);
        if (!util.GetStatus("Login")) {
            return true;
        } else {
            // Expired once the current MyTime value minus Logintime reaches 30*24*60*60 =
            // 2,592,000, which is 30 days counted in seconds.
            return (int) MyTime.getStringToDate(MyTime.getTime()) - util.GetIntContent("Logintime") >= 30 * 24 * 60 * 60;
        }

    }

    @Deprecated
    public static void openLoginActivity(Context mContext, Class mLoginActivity, onLoginAfterToDoListener listener) {
        // The listener is stored before the activity starts, so a LoginOK from that screen calls
        // it.
        onLoginAfterToDoListener = listener;
        Intent intent = new Intent(mContext, mLoginActivity);
        mContext.startActivity(intent);
    }
}

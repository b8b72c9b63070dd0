package com.dalveno.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts and the app's debug log.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes msg to logcat under the "myLog" tag that the network code also uses.
     */
    public static void Log(String msg) {
        android.util.Log.e("myLog", msg);
    }
}

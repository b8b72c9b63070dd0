/*
 * Wraps one private SharedPreferences file named "system" that stores the member id and token.
 * init must run before any put or read, because all four accessors dereference the static field
 * directly.
 */
package com.dalveno.common.rxhttp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferencesUtils {
    private static final String FILE_NAME = "system";
    private static SharedPreferences sharedPreferences;

    /**
     * Only the first call opens the file; later calls with other contexts are ignored.
     */
    public static void init(Context context) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putMemId(String memId) {
        // apply writes to disk in the background, but a read right after it already returns the
        // new value.
        sharedPreferences.edit().putString("memid", memId).apply();
    }

    public static String readMemId() {
        // Returns "" when nothing was stored, which SignMap checks with isEmpty.
        return sharedPreferences.getString("memid", "");
    }

    public static void putTokEn(String tokEn) {
        sharedPreferences.edit().putString("TokEn", tokEn).apply();
    }

    public static String readTokEn() {
        return sharedPreferences.getString("TokEn", "");
    }
}

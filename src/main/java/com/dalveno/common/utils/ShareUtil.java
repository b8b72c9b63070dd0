package com.dalveno.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app in one SharedPreferences file. Missing keys read as "", false or 0.
 */
public class ShareUtil {
    private static final String FILE_NAME = "share_data";
    private SharedPreferences sharedPreferences;

    public ShareUtil(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String GetContent(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void SetContent(String key, String value) {
        // commit, so a value written here is on disk before the caller moves on.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public boolean GetStatus(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void SetStatus(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public int GetIntContent(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void SetIntContent(String key, int value) {
        sharedPreferences.edit().putInt(key, value).commit();
    }
}

/*
 * Reads and writes booleans and ints in one private preferences file named YiShun, reached through
 * BaseApplication.getInstance(), which must be available before any call.
 */
package com.bellanor.yishun.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bellanor.yishun.base.BaseApplication;

/**
 * 本地配置存储（SharedPreferences）
 */
public class PreferenceUtil {

    private static final String PREFERENCE_NAME = "YiShun";

    private PreferenceUtil() {
    }

    private static SharedPreferences getPreferences() {
        // The file is looked up on every call rather than held in a field.
        return BaseApplication.getInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        getPreferences().edit().putBoolean(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void commitInt(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }
}

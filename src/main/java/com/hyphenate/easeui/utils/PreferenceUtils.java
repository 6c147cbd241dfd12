/*
 * Wraps one app-wide SharedPreferences file named "EaseUI" behind static string get and put calls.
 * init must run first, because both other methods use the static field it sets. getString returns
 * null for an absent key, and commitString writes synchronously through commit().
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聊天用的本地存储：按环信账号缓存对方的昵称（hx + "userNick"）和头像（hx + "userPic"）
 */
public class PreferenceUtils {

    private static final String PREFERENCE_NAME = "EaseUI";
    private static SharedPreferences mSharedPreferences;

    private PreferenceUtils() {
    }

    public static void init(Context context) {
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void commitString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).commit();
    }

    public static String getString(String key) {
        return mSharedPreferences.getString(key, null);
    }
}

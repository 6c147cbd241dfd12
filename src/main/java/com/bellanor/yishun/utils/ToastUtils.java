/*
 * Holds one context and the last Toast shown. Every show goes through cancel first, and resource
 * ids are displayed with LENGTH_SHORT.
 */
package com.bellanor.yishun.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类，新提示会取消上一条
 */
public class ToastUtils {

    private final Context mContext;
    private Toast mToast;

    public ToastUtils(Context context) {
        mContext = context;
    }

    public void show(int resId) {
        show(mContext.getResources().getString(resId), Toast.LENGTH_SHORT);
    }

    public void show(String text, int duration) {
        cancel();
        mToast = Toast.makeText(mContext, text, duration);
        mToast.show();
    }

    public void cancel() {
        if (mToast != null) {
            mToast.cancel();
            // Clearing the field makes a repeated cancel do nothing.
            mToast = null;
        }
    }
}

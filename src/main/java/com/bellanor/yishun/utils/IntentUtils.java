/*
 * Starts activities by class, optionally with a Bundle of extras, optionally finishing the current
 * activity or waiting for a result. The shorter overloads delegate to the longer ones with a null
 * bundle.
 */
package com.bellanor.yishun.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转工具类
 */
public class IntentUtils {

    private IntentUtils() {
    }

    public static void gotoActivity(Context context, Class<?> cls) {
        gotoActivity(context, cls, null);
    }

    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // No FLAG_ACTIVITY_NEW_TASK is set, so the context should be an Activity.
        context.startActivity(intent);
    }

    public static void gotoActivityAndFinish(Activity activity, Class<?> cls) {
        gotoActivityAndFinish(activity, cls, null);
    }

    public static void gotoActivityAndFinish(Activity activity, Class<?> cls, Bundle bundle) {
        gotoActivity(activity, cls, bundle);
        activity.finish();
    }

    public static void gotoActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        // This form takes no Bundle, so a result can only be requested without extras.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }
}

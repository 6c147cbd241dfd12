/*
 * Checks whether permissions are granted to the app, holding only the application context so that
 * no activity is kept alive.
 */
package com.bellanor.yishun.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 检查权限
 */
public class PermissionsChecker {

    private final Context mContext;

    public PermissionsChecker(Context context) {
        mContext = context.getApplicationContext();
    }

    // 判断权限集合，有一个未授予即为缺少
    public boolean lacksPermissions(String... permissions) {
        // Stops at the first permission that is not granted; an empty array returns false, meaning
        // nothing is lacking.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }
}

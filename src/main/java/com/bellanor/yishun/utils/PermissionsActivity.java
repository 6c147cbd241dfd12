/*
 * Asks for a set of runtime permissions on behalf of a caller and reports back through its result
 * code. A caller starts it with startActivityForResult and the permission names. On the first
 * onResume it checks them with PermissionsChecker and either finishes at once as granted or asks
 * the system for all of them. The system's answer comes back to onRequestPermissionsResult, which
 * maps it to granted or denied and finishes.
 */
package com.bellanor.yishun.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * 权限获取页面，无布局；结果码 PERMISSIONS_GRANTED 授权，PERMISSIONS_DENIED 拒绝
 */
public class PermissionsActivity extends AppCompatActivity {

    public static final int PERMISSIONS_GRANTED = 0; // 权限授权
    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝

    private static final int PERMISSION_REQUEST_CODE = 0; // 系统权限管理页面的参数
    private static final String EXTRA_PERMISSIONS = "com.bellanor.yishun.permission.extra_permission"; // 权限参数

    private PermissionsChecker mChecker; // 权限检测器
    /**
     * Set on the first onResume. Because onResume runs again when the system permission dialog
     * closes, the check would start over without this flag.
     */
    private boolean isRequested; // 是否已发起权限请求

    // 启动当前权限页面的公开接口
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        // Callers must launch through this method, since onResume reads the permission array from
        // this extra.
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChecker = new PermissionsChecker(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isRequested) {
            isRequested = true;
            String[] permissions = getPermissions();
            if (mChecker.lacksPermissions(permissions)) {
                // Every permission that was passed is requested, not just the missing ones.
                requestPermissions(permissions); // 请求权限
            } else {
                allPermissionsGranted(); // 全部权限都已获取
            }
        }
    }

    // 返回传递的权限参数
    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    // 请求权限兼容低版本
    private void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    // 全部权限均已获取
    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    /**
     * 用户权限处理：全部授权则返回 PERMISSIONS_GRANTED，否则返回 PERMISSIONS_DENIED
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result for any other request code is treated as denied.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            allPermissionsGranted();
        } else {
            setResult(PERMISSIONS_DENIED);
            finish();
        }
    }

    // 含有全部的权限
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // An empty result array, which the system returns when the request is interrupted, counts
        // as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Static helpers for screen sizing, hashing, number formatting and launching other apps for calls
 * and map navigation. The class cannot be instantiated. The size helpers read the current display
 * metrics on every call and cache nothing. The launch helpers build an Intent and start it at
 * once. The icon helpers give a drawable explicit bounds before placing it on the left of a
 * TextView or CheckBox.
 */
package com.bellanor.yishun.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bellanor.yishun.base.BaseApplication;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

/**
 * 常用工具方法
 */
public class AppUtils {

    /**
     * 设计稿宽度（px），returnHeight 按屏幕宽度等比换算
     */
    private static final int DESIGN_WIDTH = 1080;

    private AppUtils() {
    }

    /**
     * 关闭加载框
     */
    public static void dismissSvProgressHud(SVProgressHUD svProgressHUD) {
        // Both checks keep this usable with a HUD that was never created or is already closed.
        if (svProgressHUD != null && svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 按设计稿尺寸换算成当前屏幕的像素值
     */
    public static int returnHeight(int value, Context context) {
        // Multiplying before dividing keeps precision in integer math, e.g. value 100 on a
        // 720px-wide screen gives 72000 / 1080 = 66, the fraction being dropped.
        return value * getScreenWidth(context) / DESIGN_WIDTH;
    }

    public static int dp2px(int dp, Context context) {
        // applyDimension returns a float and the cast truncates, e.g. 3dp at density 1.5 gives
        // 4.5, then 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * MD5 加密，32 位小写
     */
    public static String md5(String string) {
        try {
            // The MD5 digest is 16 bytes, so the result is 32 hex characters.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte into 0..255, e.g. byte -1 becomes 255 and
                // prints "ff" rather than a sign-extended "ffffffff".
                String hex = Integer.toHexString(b & 0xff);
                // Bytes under 16 give one hex digit and are padded, e.g. 10 prints "a" and is
                // written as "0a", keeping every byte two characters wide.
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // If hashing fails, callers get an empty string rather than an exception.
            return "";
        }
    }

    /**
     * 保留一位小数
     */
    public static String keepADemicalOfDouble(double value) {
        // The pattern always keeps one integer digit and one decimal, e.g. 12.34 gives "12.3", 2
        // gives "2.0" and 0.5 gives "0.5".
        return new DecimalFormat("0.0").format(value);
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_CALL dials at once, without the dialer's confirm step, and Android requires the
        // CALL_PHONE permission for it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 判断是否安装了某应用
     */
    public static boolean isInstallByread(String packageName) {
        try {
            // Flags 0 asks only whether the package exists; a missing package throws
            // NameNotFoundException, which becomes false.
            BaseApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 启动高德地图导航
     *
     * @param sourceApplication 第三方调用应用名称
     * @param poiname           目的地名称，可为 null
     * @param lat               纬度
     * @param lon               经度
     * @param dev               是否偏移(0:lat 和 lon 是已经加密后的,不需要国测加密; 1:需要国测加密)
     * @param style             导航方式
     */
    public static void goToNaviActivity(Context context, String sourceApplication, String poiname,
                                        String lat, String lon, String dev, String style) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append(sourceApplication);
        // Only poiname is optional; the other parameters are always appended in a fixed order.
        if (poiname != null) {
            stringBuffer.append("&poiname=").append(poiname);
        }
        stringBuffer.append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&dev=").append(dev)
                .append("&style=").append(style);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        // setPackage sends the Intent only to that app; if it is not installed, startActivity
        // throws ActivityNotFoundException, so isInstallByread can be used to check first.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * 启动百度地图驾车导航
     */
    public static void startBaiduMap(Activity activity, String lat, String lon) {
        // The destination name is always the fixed text 目的地, and the route mode is always driving.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lon
                        + "|name:目的地&mode=driving"));
        intent.setPackage("com.baidu.BaiduMap");
        activity.startActivity(intent);
    }

    /**
     * 设置 CheckBox 左侧图标
     */
    public static void setCheckBoxDrawableLeft(Context context, int resId, CheckBox checkBox) {
        // setCompoundDrawables draws with the drawable's existing bounds, so it needs the bounded
        // copy made below.
        checkBox.setCompoundDrawables(getBoundedDrawable(context, resId), null, null, null);
    }

    /**
     * 设置 TextView 左侧图标
     */
    public static void setTextViewDrawableLeft(Context context, int resId, TextView textView) {
        textView.setCompoundDrawables(getBoundedDrawable(context, resId), null, null, null);
    }

    private static Drawable getBoundedDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Without bounds, the drawable would have zero size and would not show. The minimum width
        // and height are used as the size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}

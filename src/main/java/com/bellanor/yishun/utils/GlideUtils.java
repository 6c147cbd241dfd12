/*
 * Loads a URL into an ImageView with Glide, tying each load to the given activity's lifecycle.
 */
package com.bellanor.yishun.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    private GlideUtils() {
    }

    /**
     * 加载图片到普通 ImageView
     */
    public static void loadViewHolder(Activity activity, String url, ImageView imageView) {
        // Glide drops the request when the activity is destroyed.
        Glide.with(activity).load(url).into(imageView);
    }

    /**
     * 加载图片到自定义 ImageView（如圆形头像），不做渐变动画
     */
    public static void loadCustomerViewHolder(Activity activity, String url, ImageView imageView) {
        Glide.with(activity).load(url).dontAnimate().into(imageView);
    }
}

/*
 * Opens the Umeng share panel for a web link, with a title, a description and the launcher icon as
 * thumbnail, offering QQ, Qzone, WeChat and WeChat Moments. Share stores the activity in a static
 * field. The shared static listener later uses that field as its Toast context, so results are
 * toasted against the activity passed most recently.
 */
package com.bellanor.yishun.utils;

import android.app.Activity;
import android.widget.Toast;

import com.bellanor.yishun.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UmShare {

    /**
     * Overwritten on every Share call and read by the listener callbacks, which run after Share
     * returns.
     */
    public static Activity context;
    /**
     * onStart does nothing; result, error and cancel each show a short toast that begins with the
     * platform name.
     */
    public static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    public static void Share(final Activity activity, String title, String content, String targetUrl) {
        // Set before the panel opens so the callbacks already have a context when they fire.
        context = activity;
        UMWeb web = new UMWeb(targetUrl);
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(content);
        new ShareAction(activity)
                .withText(title)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }
}

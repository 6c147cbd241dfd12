/*
 * Shows a two-button dialog naming the app and its version. The positive button hands the download
 * URL to the system with ACTION_VIEW, and the negative button closes the dialog.
 */
package com.bellanor.yishun.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.customdialog.CustomAlertDialog;

/**
 * 版本更新：提示下载新版本，下载交给系统（浏览器或下载器）打开安装包地址
 */
public class UpdateAppManager {

    private UpdateAppManager() {
    }

    public static void showDownloadDialog(final Activity activity, final String url, String title, String appName, String version) {
        // Declared final so that the negative button's listener can dismiss this same instance.
        final CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.builder()
                .setTitle(title)
                .setMsg(appName + " " + version)
                .setPositiveButton(activity.getResources().getString(R.string.account_ljxz), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Whatever app handles the URL does the download; startActivity throws
                        // ActivityNotFoundException when no installed app can open it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.qx), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}

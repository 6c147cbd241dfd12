/*
 * Wraps AlertDialog.Builder in a chained API: builder creates the Builder, the setters configure
 * it, show creates and shows the AlertDialog, and dismiss closes it. The setters need builder
 * called first, and dismiss needs show called first, since each reads a field that those calls
 * set.
 */
package com.bellanor.yishun.widget.customdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 提示对话框：builder() 后链式设置标题、内容、按钮，show() 显示。
 * 点击任一按钮先回调监听，再关闭对话框。
 */
public class CustomAlertDialog {

    private final Context context;
    private AlertDialog.Builder builder;
    /**
     * Set only by show; the button callbacks read it to find the clicked button.
     */
    private AlertDialog dialog;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public CustomAlertDialog builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public CustomAlertDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public CustomAlertDialog setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public CustomAlertDialog setCancelable(boolean cancel) {
        builder.setCancelable(cancel);
        return this;
    }

    public CustomAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // which is the button constant passed by AlertDialog, so getButton returns the
                // clicked Button, which the listener gets as its View.
                listener.onClick(dialog.getButton(which));
            }
        });
        return this;
    }

    public CustomAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Same as the positive case: the negative button's Button is passed as the View.
                listener.onClick(dialog.getButton(which));
            }
        });
        return this;
    }

    public void show() {
        dialog = builder.create();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Signs the current user in and out of Hyphenate chat. Login uses the hx value from UserAccount as
 * both user name and password, and its callbacks only write to the log.
 */
package com.bellanor.yishun.utils;

import com.bellanor.yishun.mvp.model.UserAccount;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 环信聊天的登录和退出，账号为 UserAccount 中的 hx
 */
public class EaseLogin {

    public static void login() {
        EMClient.getInstance().login(UserAccount.getHx(), UserAccount.getHx(), new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.e("EaseLogin", "login " + UserAccount.getHx());
            }

            @Override
            public void onError(int code, String error) {
                // Only the message is logged; the error code is dropped, and no caller is told
                // that the login failed.
                LogUtils.e("EaseLogin", error);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    public static void logout() {
        EMClient.getInstance().logout(true);
    }
}

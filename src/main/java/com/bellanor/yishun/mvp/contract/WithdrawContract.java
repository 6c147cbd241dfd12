/*
 * MVP contract for changing a password. editPassword sends a token, a phone, the old and new
 * passwords and a vcode, and the view receives a string result.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;

public interface WithdrawContract {
    public interface View extends BaseContract.View<WithdrawContract.Presenter> {

        void onEditPasswordDone(String data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void editPassword(String token, String phone, String oldPassword, String newPassword, String vcode);
    }
}

/*
 * MVP contract for registration and phone verification. The register, send code, bind mobile and
 * reset password requests each have a view callback that receives a string. Every request except
 * sendCode takes a phone, a vcode and an imei.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;

public interface DoRegisterContract {
    public interface View extends BaseContract.View<DoRegisterContract.Presenter> {

        void onRegisterDone(String data);

        void onSendCodeDone(String data);

        void onBindMobileActDone(String data);

        void onResetPwdDone(String data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void doRegister(String phone, String vcode, String password, String imei);

        void sendCode(String phone, String type);

        void bindMobileAct(String token, String phone, String vcode, String imei);

        void resetPwd(String token, String phone, String vcode, String imei);
    }
}

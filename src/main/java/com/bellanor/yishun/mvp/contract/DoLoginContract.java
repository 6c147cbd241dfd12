/*
 * MVP contract for signing in. The presenter offers password login with a device imei, a
 * third-party login by platform, unionid and type, and WeChat and QQ logins that take parameter
 * objects. Each of the four view callbacks receives a LoginModel.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.LoginQqParams;
import com.bellanor.yishun.mvp.model.LoginWechatParams;

public interface DoLoginContract {
    public interface View extends BaseContract.View<DoLoginContract.Presenter> {

        void onDoLoginDone(LoginModel data);

        void onThirdpartyLoginDone(LoginModel data);

        void onWechat_actDone(LoginModel data);

        void onQq_login_actDone(LoginModel data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void doLogin(String username, String ps, String imei);

        void thirdpartyLogin(int platform, String unionid, int type);

        void wechat_act(LoginWechatParams model);

        void qq_login_act(LoginQqParams model);

    }
}

/*
 * Pairs a login view and presenter, with the view typed to this contract's own Presenter.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.model.LoginModel;

public interface ExampleContract {

    interface View extends BaseContract.View<Presenter> {
        /**
         * Callback that hands the resulting LoginModel back to the view.
         */
        void onDoLoginSuccessful(LoginModel login);
    }

    interface Presenter extends BaseContract.Presenter {
        void doLogin();
    }
}

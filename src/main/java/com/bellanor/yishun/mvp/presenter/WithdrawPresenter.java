/*
 * Sends a password change through AccountHelper with the presenter itself as the callback: a
 * success string goes to onEditPasswordDone and a failure message goes to showError.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.contract.WithdrawContract;

import retrofit2.Call;

/**
 * 修改密码
 */
public class WithdrawPresenter extends BasePresenter<WithdrawContract.View>
        implements WithdrawContract.Presenter, DataSource.Callback<String> {

    private WithdrawContract.View mWithdrawContractView;
    /**
     * Handle of the latest request, kept so that a new editPassword call can cancel one that is
     * still pending.
     */
    private Call searchCall;

    public WithdrawPresenter(WithdrawContract.View view) {
        super(view);
        mWithdrawContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes) {
        // 数据访问失败
        mWithdrawContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(String response) {
        mWithdrawContractView.onEditPasswordDone(response);
    }

    @Override
    public void editPassword(String user_id, String user_token, String old_user_pwd, String user_pwd, String re_user_pwd) {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        // All five string arguments pass through unchanged; the new and repeated passwords are not
        // compared here.
        searchCall = AccountHelper.editPassword(user_id, user_token, old_user_pwd, user_pwd, re_user_pwd, this);
    }
}

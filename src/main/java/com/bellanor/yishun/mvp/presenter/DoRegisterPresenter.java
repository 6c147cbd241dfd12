/*
 * Covers the account flows that need a verification code: sending the code, registering, resetting
 * the password and binding a mobile number. All four methods cancel the request held in searchCall
 * before starting a new one through AccountHelper. As a result, sending a fresh code cancels a
 * registration still in progress, and the reverse. Only sendCode uses this presenter as its
 * callback; the other three pass anonymous String callbacks that call their own view method, and
 * every failure text goes to showError.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.contract.DoRegisterContract;

import retrofit2.Call;

public class DoRegisterPresenter  extends BasePresenter<DoRegisterContract.View>
        implements DoRegisterContract.Presenter,
                   DataSource.Callback<String>
{

    private DoRegisterContract.View mDoRegisterContractView;
    /**
     * Single slot for whichever of the four requests was started last.
     */
    private Call searchCall;

    public DoRegisterPresenter(DoRegisterContract.View view)
    {
        super(view);
        mDoRegisterContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes)
    {
        // 数据访问失败
        mDoRegisterContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(String examResultModel)
    {
        // 成功拿到数据
        mDoRegisterContractView.onSendCodeDone(examResultModel);
    }

    @Override
    public void doRegister(String user_mobile, String user_pwd, String validate_code, String user_client_id)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.doRegister(user_mobile, user_pwd, validate_code, user_client_id, new DataSource.Callback<String>()
        {
            @Override
            public void onDataResponseSucceed(String model)
            {
                mDoRegisterContractView.onRegisterDone(model);
            }

            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mDoRegisterContractView.showError(strRes);
            }
        });
    }

    @Override
    public void resetPwd(String user_mobile, String user_pwd, String re_user_pwd, String validate_code)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.resetPwd(user_mobile, user_pwd, re_user_pwd, validate_code, new DataSource.Callback<String>()
        {
            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mDoRegisterContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(String examResultModel)
            {
                // 成功拿到数据
                mDoRegisterContractView.onResetPwdDone(examResultModel);
            }
        });
    }

    @Override
    public void bindMobileAct(String user_id, String user_token, String user_mobile, String validate_code)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.bindMobileAct(user_id, user_token, user_mobile, validate_code, new DataSource.Callback<String>()
        {
            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mDoRegisterContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(String examResultModel)
            {
                // 成功拿到数据
                mDoRegisterContractView.onBindMobileActDone(examResultModel);
            }
        });
    }

    @Override
    public void sendCode(String user_mobile, String verify_type)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.sendCode(user_mobile, verify_type, this);
    }

}

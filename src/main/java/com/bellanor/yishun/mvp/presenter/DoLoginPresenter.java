/*
 * Handles sign-in by user name and password, by QQ or WeChat parameters, or by a third-party
 * openid, and reports a LoginModel or an error text to the view. Password and third-party logins
 * reuse this presenter's callback, and both end in onDoLoginDone. The QQ and WeChat calls pass
 * anonymous callbacks with their own view methods. Every method first cancels the request held in
 * searchCall, so only the most recent login attempt stays active.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.contract.DoLoginContract;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.LoginQqParams;
import com.bellanor.yishun.mvp.model.LoginWechatParams;

import retrofit2.Call;

public class DoLoginPresenter extends BasePresenter<DoLoginContract.View>
        implements DoLoginContract.Presenter,
        DataSource.Callback<LoginModel>
{

    private DoLoginContract.View mDoLoginContractView;
    /**
     * Shared across all four login methods, so only one login attempt is in flight at a time.
     */
    private Call searchCall;

    public DoLoginPresenter(DoLoginContract.View view)
    {
        super(view);
        mDoLoginContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes)
    {
        // 数据访问失败
        mDoLoginContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(LoginModel loginModel)
    {
        mDoLoginContractView.onDoLoginDone(loginModel);
    }

    @Override
    public void doLogin(String user_name, String user_pwd, String user_client_id)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.doLogin(user_name, user_pwd, user_client_id, this);
    }

    @Override
    public void qq_login_act(LoginQqParams params)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.qq_login_act(params, new DataSource.Callback<LoginModel>()
        {
            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mDoLoginContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(LoginModel model)
            {
                mDoLoginContractView.onQq_login_actDone(model);

            }
        });
    }

    @Override
    public void wechat_act(LoginWechatParams params)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.wechat_act(params, new DataSource.Callback<LoginModel>()
        {
            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mDoLoginContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(LoginModel model)
            {
                mDoLoginContractView.onWechat_actDone(model);
            }
        });
    }

    @Override
    public void thirdpartyLogin(int user_id, String openid, int type)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.thirdpartyLogin(user_id, openid, type, this);
    }

}

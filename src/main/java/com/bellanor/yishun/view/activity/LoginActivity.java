/*
 * Login screen. widgetClick either validates the phone number and password and calls doLogin, or
 * gets an openid from WechatSignIn or QqSignIn and sends it with the client id. Every request
 * shows the progress HUD, which the matching callback or showError dismisses. The fields userName,
 * userPwd, openid and type carry each request's inputs over to its callback. Successful paths end
 * in loginDone, except a third-party result with no mobile number, which opens BindPhoneActivity;
 * this screen then closes in onMessageEvent.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hyphenate.chatui.ui.MainActivity;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.contract.DoLoginContract;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.LoginQqParams;
import com.bellanor.yishun.mvp.model.LoginWechatParams;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.DoLoginPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EaseLogin;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

import signin.QqSignIn;
import signin.WechatSignIn;

/**
 * 登录界面：手机号和密码登录，或微信、QQ 登录（首次登录先绑定手机号），成功后保存账号并进入主界面
 */
public class LoginActivity extends BaseActivity implements DoLoginContract.View {
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.al_et_phone)
    ClearableEditText mEtPhone;
    @BindView(R.id.al_et_pwd)
    ClearableEditText mEtPwd;
    @BindView(R.id.al_sb_login)
    StatedButton mSbLogin;
    @BindView(R.id.al_tv_register)
    TextView mTvRegister;
    @BindView(R.id.al_tv_forget)
    TextView mTvForget;
    @BindView(R.id.al_tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.al_tv_qq)
    TextView mTvQq;
    private DoLoginContract.Presenter mPresenter;
    /**
     * Kept from the click so that onDoLoginDone can copy them into the result; no other path reads
     * them.
     */
    private String userName;
    private String userPwd;
    /**
     * Set by the third-party branches and read back in thirdLoginDone, where they are either
     * stored on the result or passed to BindPhoneActivity. type is 1 for the WeChat branch and 2
     * for QQ.
     */
    private String openid;
    private int type;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.dl);
        mPresenter = new DoLoginPresenter(this);
        mSbLogin.setOnClickListener(this);
        mTvRegister.setOnClickListener(this);
        mTvForget.setOnClickListener(this);
        mTvWechat.setOnClickListener(this);
        mTvQq.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.al_sb_login:
                userName = mEtPhone.getText().toString().trim();
                userPwd = mEtPwd.getText().toString().trim();
                // The empty checks run after trimming, so input made only of spaces counts as
                // empty and no request is sent.
                if (TextUtils.isEmpty(userName)) {
                    toastUtils.show(R.string.register_sjh_hint);
                    return;
                }
                if (TextUtils.isEmpty(userPwd)) {
                    toastUtils.show(R.string.mm_hint);
                    return;
                }
                mProgress.showWithStatus(getResources().getString(R.string.logining));
                // Every login request, the third-party ones included, carries the client id from
                // UserAccount.
                mPresenter.doLogin(userName, userPwd, UserAccount.getUser_client_id());
                break;
            case R.id.al_tv_register:
                IntentUtils.gotoActivity(this, RegisterActivity.class);
                break;
            case R.id.al_tv_forget:
                IntentUtils.gotoActivity(this, ForgetPwdActivity.class);
                break;
            case R.id.al_tv_wechat://微信登录，类型 1
                // The openid and type are saved in fields before the request is sent, so the
                // callback can read them.
                openid = WechatSignIn.authorize();
                type = 1;
                LoginWechatParams wechatParams = new LoginWechatParams();
                wechatParams.setOpenid(openid);
                wechatParams.setUser_client_id(UserAccount.getUser_client_id());
                mProgress.showWithStatus(getResources().getString(R.string.logining));
                mPresenter.wechat_act(wechatParams);
                break;
            case R.id.al_tv_qq://QQ 登录，类型 2
                openid = QqSignIn.authorize();
                type = 2;
                LoginQqParams qqParams = new LoginQqParams();
                qqParams.setOpenid(openid);
                qqParams.setUser_client_id(UserAccount.getUser_client_id());
                mProgress.showWithStatus(getResources().getString(R.string.logining));
                mPresenter.qq_login_act(qqParams);
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(DoLoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDoLoginDone(LoginModel result) {
        AppUtils.dismissSvProgressHud(mProgress);
        // 记住登录名和密码，下次启动时自动登录
        result.setLogin_user_name(userName);
        result.setLogin_user_pwd(userPwd);
        loginDone(result);
    }

    @Override
    public void onThirdpartyLoginDone(LoginModel result) {
        // Goes straight to loginDone without storing a login name, password or openid on the
        // result.
        loginDone(result);
    }

    @Override
    public void onWechat_actDone(LoginModel result) {
        thirdLoginDone(result);
    }

    @Override
    public void onQq_login_actDone(LoginModel result) {
        thirdLoginDone(result);
    }

    /**
     * 第三方登录：服务器对没见过的 openid 返回空手机号，先去绑定手机号（绑定后由 BindPhoneActivity 进入主界面）
     */
    private void thirdLoginDone(LoginModel result) {
        AppUtils.dismissSvProgressHud(mProgress);
        // The code dereferences getUserarr, so it must be non-null here. TextUtils.isEmpty treats
        // a null mobile number the same as an empty one.
        if (TextUtils.isEmpty(result.getUserarr().getUser_mobile())) {
            Bundle bundle = new Bundle();
            // BindPhoneActivity receives the result, the openid and the type (1 or 2) under these
            // three keys. Returning here skips loginDone, so nothing is stored yet.
            bundle.putSerializable("ProfitApp_MSG", result);
            bundle.putString("ProfitApp_DATA", openid);
            bundle.putInt("ProfitApp", type);
            IntentUtils.gotoActivity(this, BindPhoneActivity.class, bundle);
            return;
        }
        // 记住 openid 和登录类型，下次启动时自动登录
        result.setOpenid(openid);
        result.setType(type);
        loginDone(result);
    }

    @Override
    public void onMessageEvent(String msg) {
        // Calls super first so the base class still handles the message.
        super.onMessageEvent(msg);
        // 绑定手机号后已进入主界面
        if (TextUtils.equals(BindPhoneActivity.class.getSimpleName(), msg)) {
            finish();
        }
    }

    private void loginDone(LoginModel result) {
        // The account is updated before the UserAccount getters on the following lines are read.
        // gotoActivityAndFinish comes last, after the EaseLogin and EaseUserUtils calls.
        UserAccount.updateUserAccount(result);
        EaseLogin.login();
        EaseUserUtils.setMyUserInfo(UserAccount.getHx(), UserAccount.getUser_pic());
        IntentUtils.gotoActivityAndFinish(this, MainActivity.class);
    }
}

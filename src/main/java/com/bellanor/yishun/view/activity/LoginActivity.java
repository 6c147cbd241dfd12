package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.hyphenate.chatui.ui.MainActivity;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.contract.DoLoginContract;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.DoLoginPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EaseLogin;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

/**
 * 登录界面：手机号和密码登录，成功后保存账号并进入主界面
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
    private DoLoginContract.Presenter mPresenter;
    private String userName;
    private String userPwd;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.dl);
        mPresenter = new DoLoginPresenter(this);
        mSbLogin.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.al_sb_login:
                userName = mEtPhone.getText().toString().trim();
                userPwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    toastUtils.show(R.string.register_sjh_hint);
                    return;
                }
                if (TextUtils.isEmpty(userPwd)) {
                    toastUtils.show(R.string.mm_hint);
                    return;
                }
                mProgress.showWithStatus(getResources().getString(R.string.logining));
                mPresenter.doLogin(userName, userPwd, UserAccount.getUser_client_id());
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
        loginDone(result);
    }

    @Override
    public void onWechat_actDone(LoginModel result) {

    }

    @Override
    public void onQq_login_actDone(LoginModel result) {

    }

    private void loginDone(LoginModel result) {
        UserAccount.updateUserAccount(result);
        EaseLogin.login();
        EaseUserUtils.setMyUserInfo(UserAccount.getHx(), UserAccount.getUser_pic());
        IntentUtils.gotoActivityAndFinish(this, MainActivity.class);
    }
}

/*
 * Binds a phone number to an account whose LoginModel arrives as a serializable intent extra.
 * widgetClick handles three clicks: send a verification code, open the agreement page in a web
 * view, and submit the binding. A successful send starts a 60-second countdown that locks the send
 * button. When binding succeeds, the login model gets the openid and type extras and is saved as
 * the current account. The IM session is then logged in with its user info, and MainActivity
 * replaces this screen.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hyphenate.chatui.ui.MainActivity;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.contract.DoRegisterContract;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.DoRegisterPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EaseLogin;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

/**
 * Describe: 绑定手机号
 * <p>
 */
public class BindPhoneActivity extends BaseActivity implements DoRegisterContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.ar_et_sjh)
    ClearableEditText mEtPhone;
    @BindView(R.id.ar_sb_fsyzm)
    StatedButton mSbSendAuth;
    @BindView(R.id.ar_et_yzm)
    ClearableEditText mEtAuthCode;
    @BindView(R.id.ar_cb_choose)
    CheckBox mCbChoose;
    @BindView(R.id.ar_tv_zcxy)
    TextView mTvZcxy;
    @BindView(R.id.al_sb_register)
    StatedButton mSbDone;

    private DoRegisterContract.Presenter mPresenter = null;

    /**
     * Account handed over by the launching screen; its user id and token go with the bind request.
     */
    private LoginModel mLoginModel;

    @Override
    public int bindLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

        mTitleview.setTitle(R.string.bdsj);

        mPresenter = new DoRegisterPresenter(this);

        mSbSendAuth.setOnClickListener(this);
        mTvZcxy.setOnClickListener(this);
        mSbDone.setOnClickListener(this);

        if (getIntent().getExtras() != null) {
            mLoginModel = (LoginModel) getIntent().getExtras().getSerializable("ProfitApp_MSG");
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ar_sb_fsyzm:
                // Only emptiness after trimming is checked, with no format check. The countdown
                // starts in onSendCodeDone, so a failed send leaves the button usable.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    toastUtils.show(R.string.register_sjh_hint);
                    return;
                }
                mProgress.showWithStatus(getResources().getString(R.string.authcoding));
                mPresenter.sendCode(mEtPhone.getText().toString().trim(), String.valueOf(3));
                break;
            case R.id.ar_tv_zcxy:
                Bundle bundle = new Bundle();
                bundle.putString("ProfitApp", getResources().getString(R.string.zcxy2));
                bundle.putString("ProfitApp_MSG", "http://app.example/html/agreement.html");
                IntentUtils.gotoActivity(BindPhoneActivity.this, CommonWebViewActivity.class, bundle);
                break;
            case R.id.al_sb_register:
                // Checks run in order (phone, then code, then the agreement checkbox). The first
                // one that fails shows its hint and stops the submit.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    toastUtils.show(R.string.register_sjh_hint);
                    return;
                }
                if (TextUtils.isEmpty(mEtAuthCode.getText().toString().trim())) {
                    toastUtils.show(R.string.register_yzm_hint);
                    return;
                }
                if (!mCbChoose.isChecked()) {
                    toastUtils.show(R.string.qgxzcxy);
                    return;
                }
                mProgress.showWithStatus(getResources().getString(R.string.bindphoneing));
                // The user id is sent as text, together with the account token and the trimmed
                // phone and code.
                mPresenter.bindMobileAct(String.valueOf(mLoginModel.getUserarr().getUser_id()), mLoginModel.getUserarr().getUser_token(), mEtPhone.getText().toString().trim(), mEtAuthCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showError(String msg) {
        toastUtils.show(msg, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(DoRegisterContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onRegisterDone(String response) {

    }

    @Override
    public void onSendCodeDone(String response) {
        toastUtils.show(response, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
        // Runs for 60,000 ms and ticks every 1,000 ms, driving the label on the send button.
        CountDownTimerUtils downTimerUtils = new CountDownTimerUtils(60000L, 1000);
        downTimerUtils.start();
    }

    @Override
    public void onResetPwdDone(String response) {
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(response, Toast.LENGTH_SHORT);
        // Closes this screen after a reset-password result.
        this.finish();
    }

    @Override
    public void onBindMobileActDone(String response) {
        // Reuses showError to toast the server's reply and dismiss the progress overlay.
        showError(response);
        // The event is the simple class name string, which lets subscribers tell which screen
        // finished binding.
        EventBusUtils.sendEvent(BindPhoneActivity.class.getSimpleName().toString());
        // openid comes from the "ProfitApp_DATA" extra and the type from the "ProfitApp" extra.
        // Both are set before updateUserAccount so they are saved with the account.
        mLoginModel.setOpenid(getIntent().getExtras().getString("ProfitApp_DATA"));
        mLoginModel.setType(getIntent().getExtras().getInt("ProfitApp"));
        UserAccount.updateUserAccount(mLoginModel);
        //IM登陆
        EaseLogin.login();
        EaseUserUtils.setMyUserInfo(UserAccount.getHx(),UserAccount.getUser_pic());//设置IM的用户信息

        IntentUtils.gotoActivityAndFinish(BindPhoneActivity.this, MainActivity.class);
    }


    /**
     * @function:计时器
     */
    public class CountDownTimerUtils extends CountDownTimer {

        public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks are blocked on every tick. Integer division shows whole seconds left, so
            // 42,500 ms shows 42.
            mSbSendAuth.setClickable(false);
            mSbSendAuth.setText("重新获取(" + String.valueOf(millisUntilFinished / 1000) + ")");

        }

        @Override
        public void onFinish() {
            // Restores clicks and the original label once the 60 seconds are over.
            mSbSendAuth.setClickable(true);
            mSbSendAuth.setText(getResources().getString(R.string.register_fsyzm));
        }
    }

}

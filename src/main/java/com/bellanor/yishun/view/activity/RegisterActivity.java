/*
 * Signs a user up with a phone number, a verification code and a password typed twice, through
 * DoRegisterPresenter. Taps route through widgetClick. The send-code button checks the phone and
 * requests a code, and the register button checks every field and the agreement box before calling
 * doRegister. The agreement text opens a web page. The presenter answers through onSendCodeDone,
 * onRegisterDone or showError, and each of these dismisses the progress HUD; a sent code also
 * starts a sixty-second countdown that locks the send button.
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

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.contract.DoRegisterContract;
import com.bellanor.yishun.mvp.presenter.DoRegisterPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class RegisterActivity extends BaseActivity implements DoRegisterContract.View {
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.ar_et_sjh)
    ClearableEditText mEtPhone;
    @BindView(R.id.ar_sb_fsyzm)
    StatedButton mSbSendAuth;
    @BindView(R.id.ar_et_yzm)
    ClearableEditText mEtAuthCode;
    @BindView(R.id.ar_et_mm)
    ClearableEditText mEtNewPwd;
    @BindView(R.id.ar_et_qrmm)
    ClearableEditText mEtReNewPwd;
    @BindView(R.id.ar_cb_choose)
    CheckBox mCbChoose;
    @BindView(R.id.ar_tv_zcxy)
    TextView mTvZcxy;
    @BindView(R.id.al_sb_register)
    StatedButton mSbRegister;
    private DoRegisterContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.zc);
        mPresenter = new DoRegisterPresenter(this);
        mSbSendAuth.setOnClickListener(this);
        mSbRegister.setOnClickListener(this);
        mTvZcxy.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ar_sb_fsyzm:
                // Only emptiness after trimming is checked, so any non-blank text is sent as the
                // number.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    toastUtils.show(R.string.register_sjh_hint);
                    return;
                }
                mProgress.showWithStatus(getResources().getString(R.string.authcoding));
                mPresenter.sendCode(mEtPhone.getText().toString().trim(), String.valueOf(1));
                break;
            case R.id.al_sb_register:
                // Checks run in a fixed order and stop at the first failure, so each tap shows one
                // toast. The order is phone, code, password, confirmation, match, then agreement.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    toastUtils.show(R.string.register_sjh_hint);
                    return;
                }

                if (TextUtils.isEmpty(mEtAuthCode.getText().toString().trim())) {
                    toastUtils.show(R.string.register_yzm_hint);
                    return;
                }

                if (TextUtils.isEmpty(mEtNewPwd.getText().toString().trim())) {
                    toastUtils.show(R.string.mm_hint);
                    return;
                }

                if (TextUtils.isEmpty(mEtReNewPwd.getText().toString().trim())) {
                    toastUtils.show(R.string.register_qrmm_hint);
                    return;
                }

                // Compares trimmed texts, so passwords that differ only in leading or trailing
                // spaces count as equal.
                if (!TextUtils.equals(mEtReNewPwd.getText().toString().trim(), mEtNewPwd.getText().toString().trim())) {
                    toastUtils.show(R.string.register_mm_tip);
                    return;
                }
                if (!mCbChoose.isChecked()) {
                    toastUtils.show(R.string.qgxzcxy);
                    return;
                }
                mProgress.showWithStatus(getResources().getString(R.string.registering));
                // The confirmation field is sent as the password; after the equality check above
                // it matches the first field. The last argument is an empty string.
                mPresenter.doRegister(mEtPhone.getText().toString().trim(), mEtReNewPwd.getText().toString().trim(),
                        mEtAuthCode.getText().toString().trim(), "");

                break;
            case R.id.ar_tv_zcxy:
                // The page title goes under "ProfitApp" and the page address under "ProfitApp_MSG"
                // for CommonWebViewActivity to read.
                Bundle bundle = new Bundle();
                bundle.putString("ProfitApp", getResources().getString(R.string.zcxy2));
                bundle.putString("ProfitApp_MSG", "http://app.example/html/agreement.html");
                IntentUtils.gotoActivity(this, CommonWebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String message) {
        toastUtils.show(message, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(DoRegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onRegisterDone(String responese) {
        // On success the server's message is shown and the screen closes, returning to whichever
        // screen launched it.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(responese, Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    public void onSendCodeDone(String response) {
        toastUtils.show(response, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
        // Runs sixty seconds in total with one-second ticks. A new timer is created for each
        // successful send.
        new CountDownTimerUtils(60000, 1000).start();
    }

    @Override
    public void onResetPwdDone(String response) {

    }

    @Override
    public void onBindMobileActDone(String response) {

    }

    /**
     * Declared as an inner, non-static class so it can reach mSbSendAuth and the activity's
     * resources.
     */
    public class CountDownTimerUtils extends CountDownTimer {
        public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable while ticks arrive, which blocks repeat requests during
            // the countdown.
            mSbSendAuth.setClickable(false);
            // Shows whole seconds left, rounded down by integer division; for example, 42700 ms
            // remaining shows 42.
            mSbSendAuth.setText("重新获取(" + String.valueOf(millisUntilFinished / 1000) + ")");
        }

        @Override
        public void onFinish() {
            // Restores clicking and the original label once the sixty seconds run out.
            mSbSendAuth.setClickable(true);
            mSbSendAuth.setText(getResources().getString(R.string.register_fsyzm));
        }
    }
}

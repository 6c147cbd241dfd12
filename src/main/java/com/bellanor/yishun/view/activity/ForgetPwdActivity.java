/*
 * Resets a forgotten login password in two steps: request a verification code for a phone number,
 * then submit the phone, code and new password twice. The presenter is asked to send the code or
 * reset the password, and it answers through onSendCodeDone, onResetPwdDone or showError. Each of
 * these dismisses the progress HUD. A sent code starts a 60 second countdown that blocks the send
 * button and shows the remaining seconds. A successful reset closes the screen.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.contract.DoRegisterContract;
import com.bellanor.yishun.mvp.presenter.DoRegisterPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class ForgetPwdActivity extends BaseActivity implements DoRegisterContract.View{
    @BindView(R.id.titleview)
    TitleView mTitleview;

    @BindView(R.id.ar_et_sjh)
    ClearableEditText mEtPhone;
    @BindView(R.id.ar_et_yzm)
    ClearableEditText mEtAuthCode;
    @BindView(R.id.ar_et_mm)
    ClearableEditText mEtNewPwd;
    @BindView(R.id.ar_et_qrmm)
    ClearableEditText mEtReNewPwd;
    @BindView(R.id.ar_sb_fsyzm)
    StatedButton mSbSendAuth;

    @BindView(R.id.al_sb_register)
    StatedButton mSbDone;

    private DoRegisterContract.Presenter mPresenter;

    private int type = 1;
    private int type_msg = 2;

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleview.setTitle(R.string.wjdlmm);
        mPresenter = new DoRegisterPresenter(this);
        mSbSendAuth.setOnClickListener(this);
        mSbDone.setOnClickListener(this);
    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            // The checks run in order, and each break leaves the switch at the first failure, so
            // only one hint is shown at a time.
            case R.id.al_sb_register://完成
                if(TextUtils.isEmpty(mEtPhone.getText().toString().trim())){
                    toastUtils.show(R.string.register_sjh_hint);
                    break;
                }
                if(TextUtils.isEmpty(mEtAuthCode.getText().toString().trim())){
                    toastUtils.show(R.string.register_yzm_hint);
                    break;
                }
                if(TextUtils.isEmpty(mEtNewPwd.getText().toString().trim())){
                    toastUtils.show(R.string.mm_hint);
                    break;
                }
                if(TextUtils.isEmpty(mEtReNewPwd.getText().toString().trim())){
                    toastUtils.show(R.string.register_qrmm_hint);
                    break;
                }
                // Both passwords are compared after trimming, so surrounding spaces never cause a
                // mismatch and are never sent.
                if(!TextUtils.equals(mEtReNewPwd.getText().toString().trim(),mEtNewPwd.getText().toString().trim())){
                    toastUtils.show(R.string.register_mm_tip);
                    break;
                }

                mProgress.showWithStatus(getResources().getString(R.string.getpwding));
                // The argument order is phone, new password, confirmed password, then code.
                mPresenter.resetPwd(mEtPhone.getText().toString().trim(),mEtNewPwd.getText().toString().trim(),mEtReNewPwd.getText().toString().trim(),mEtAuthCode.getText().toString().trim());
                break;

            case R.id.ar_sb_fsyzm://发送验证码
                // Only the phone number is needed to request a code.
                if(TextUtils.isEmpty(mEtPhone.getText().toString().trim())){
                    toastUtils.show(R.string.register_sjh_hint);
                    break;
                }
                mProgress.showWithStatus(getResources().getString(R.string.authcoding));
                mPresenter.sendCode(mEtPhone.getText().toString().trim(),String.valueOf(2));
                break;
        }
    }

    @Override
    public void showError(String message) {
        toastUtils.show(message,Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(DoRegisterContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onRegisterDone(String responese) {

    }

    @Override
    public void onSendCodeDone(String response) {
        toastUtils.show(response,Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
        // 60000 ms in 1000 ms steps ticks about once per second. A tick at 59000 ms left shows 59,
        // because integer division drops the remainder.
        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(60000, 1000);
        mCountDownTimerUtils.start();
    }

    @Override
    public void onResetPwdDone(String response) {
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(response, Toast.LENGTH_SHORT);
        // The screen closes right after the success message.
        finish();
    }

    @Override
    public void onBindMobileActDone(String response) {

    }

    /**
     * Inner class, so it can reach mSbSendAuth and the activity's resources.
     */
    public class CountDownTimerUtils extends CountDownTimer {

        public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // The button is made unclickable on every tick, so it stays blocked for the whole
            // countdown.
            mSbSendAuth.setClickable(false);
            mSbSendAuth.setText("重新获取(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is clickable again and shows its original
            // send-code text.
            mSbSendAuth.setClickable(true);
            mSbSendAuth.setText(getResources().getString(R.string.register_fsyzm));
        }
    }
}

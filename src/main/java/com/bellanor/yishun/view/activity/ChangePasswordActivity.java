/*
 * Collects three password fields, validates them in order and sends a change request through a
 * WithdrawContract presenter. The first empty field, or a mismatch between the second and third
 * fields, shows a toast and stops without sending anything. On success the presenter calls
 * onEditPasswordDone, which stores the second field's text through UserAccount, shows the server's
 * message and closes the screen. On failure showError dismisses the progress HUD and shows the
 * message.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.contract.WithdrawContract;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.WithdrawPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class ChangePasswordActivity extends BaseActivity implements WithdrawContract.View {


    @BindView(R.id.titleview)
    TitleView mTitleview;

    @BindView(R.id.ed_jmm)
    ClearableEditText mEdJmm;

    @BindView(R.id.ed_xmm)
    ClearableEditText mEdXmm;

    @BindView(R.id.ed_qrmm)
    ClearableEditText mEdQrmm;

    @BindView(R.id.fcp_sb_ok)
    StatedButton mSbDone;

    private WithdrawContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mPresenter = new WithdrawPresenter(this);

        mTitleview.setTitle(R.string.xgdlmm);

        // Registers the activity itself as the button's click listener; the button's id is the one
        // case handled in widgetClick.
        mSbDone.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.fcp_sb_ok:
                // Every check trims first, so a field holding only spaces counts as empty, and "
                // abc " matches "abc".
                if (TextUtils.isEmpty(mEdJmm.getText().toString().trim())){
                    toastUtils.show(R.string.account_qsrjmm);
                    return;
                }
                if (TextUtils.isEmpty(mEdXmm.getText().toString().trim())){
                    toastUtils.show(R.string.account_qsrxmm);
                    return;
                }

                if (TextUtils.isEmpty(mEdQrmm.getText().toString().trim())){
                    toastUtils.show(R.string.account_qsrqrmm);
                    return;
                }

                if (!TextUtils.equals(mEdXmm.getText().toString().trim(), mEdQrmm.getText().toString().trim())){
                    toastUtils.show(R.string.mmbyz);
                    return;
                }

                mProgress.showWithStatus(getResources().getString(R.string.changing));
                // The user id is sent as a String, and all three trimmed values are passed,
                // including the third even though it already equals the second.
                mPresenter.editPassword(String.valueOf(UserAccount.getUser_id()), UserAccount.getUser_token(), mEdJmm.getText().toString().trim(), mEdXmm.getText().toString().trim(),
                        mEdQrmm.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(WithdrawContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onEditPasswordDone(String response) {
        // 保存新密码，下次启动时用它自动登录
        UserAccount.setLogin_user_pwd(mEdXmm.getText().toString().trim());
        // Reuses showError to dismiss the HUD and toast the success message; the fields are read
        // before finish is called.
        showError(response);
        finish();
    }
}

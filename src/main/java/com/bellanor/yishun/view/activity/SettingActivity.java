/*
 * Runs the settings screen with four rows: about, feedback, update check and logout. About opens
 * CommonWebViewActivity with a title and a page address, and feedback opens FeedbackListActivity.
 * The update check shows a progress HUD and asks FeedBackListPresenter for app info.
 * onGetAppInfoDone then compares the server version string with the installed versionName. A
 * difference opens a download prompt; other outcomes show an "up to date" message through
 * showError. Logout, after confirmation, sends an event, signs out of EaseLogin and UserAccount,
 * then opens LoginActivity and finishes this screen.
 */
package com.bellanor.yishun.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.FeedBackListContract;
import com.bellanor.yishun.mvp.model.GetAllFeedbackModel;
import com.bellanor.yishun.mvp.model.GetAppInfoModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.FeedBackListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EaseLogin;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.UpdateAppManager;
import com.bellanor.yishun.widget.TitleView;
import com.bellanor.yishun.widget.customdialog.CustomAlertDialog;

import java.util.List;

/**
 * Implements View.OnClickListener directly, so the row actions live in onClick while widgetClick
 * stays empty.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, FeedBackListContract.View {
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.as_tv_gywm)
    TextView mTvGywm;
    @BindView(R.id.as_tv_wtfk)
    TextView mTvWtfk;
    @BindView(R.id.as_tv_jcgx)
    TextView mTvJcgx;
    @BindView(R.id.as_tv_tcdl)
    TextView mTvTcdl;

    private FeedBackListContract.Presenter mPresenter = null;
    /**
     * Last app-info response, read later by showDownloadPop and its confirm button.
     */
    private GetAppInfoModel mGetAppInfoModel;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.sz);
        mTvGywm.setOnClickListener(this);
        mTvWtfk.setOnClickListener(this);
        mTvJcgx.setOnClickListener(this);
        mTvTcdl.setOnClickListener(this);
        mPresenter = new FeedBackListPresenter(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.as_tv_gywm:
                Bundle bundle = new Bundle();
                // The web view gets the title under "ProfitApp" and the page address under
                // "ProfitApp_MSG".
                bundle.putString("ProfitApp", getResources().getString(R.string.gywm));
                bundle.putString("ProfitApp_MSG", "http://about.example/html/aboutus.html");
                IntentUtils.gotoActivity(this, CommonWebViewActivity.class, bundle);
                break;
            case R.id.as_tv_wtfk:
                IntentUtils.gotoActivity(this, FeedbackListActivity.class);
                break;
            case R.id.as_tv_jcgx:
                // The HUD shown here is dismissed in onGetAppInfoDone or showError, whichever
                // runs.
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                mPresenter.getAppInfo(String.valueOf(UserAccount.getUser_id()), UserAccount.getUser_token(), String.valueOf(1));
                break;
            case R.id.as_tv_tcdl:
                logout();
                break;
            default:
                break;
        }
    }

    private void logout() {
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.builder().
                setTitle(getResources().getString(R.string.wxts))
                .setMsg(getResources().getString(R.string.wxts_tip))
                .setPositiveButton(getResources().getString(R.string.qd), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event payload is the string "SettingActivity".
                        EventBusUtils.sendEvent(SettingActivity.class.getSimpleName().toString());
                        EaseLogin.logout();
                        UserAccount.loginOut();
                        // Settings is finished, so Back from the login screen does not return to
                        // it.
                        IntentUtils.gotoActivityAndFinish(SettingActivity.this, LoginActivity.class);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.qx), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showError(String str) {
        // onGetAppInfoDone also sends its "up to date" message through here, which dismisses the
        // HUD again.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(str, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(FeedBackListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onDoUserFeedBackDone(String response) {

    }

    @Override
    public void onGetAppInfoDone(GetAppInfoModel response) {
        AppUtils.dismissSvProgressHud(mProgress);
        mGetAppInfoModel = response;
        if (response != null) {
            GetAppInfoModel.apparr apparr = response.getApparr();
            // Only app type 1 is compared; a missing apparr or any other type is treated as up to
            // date.
            if (apparr != null && apparr.getApp_type() == 1) {
                PackageInfo pInfo;
                try {
                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    // Any difference between the two strings, in either direction, opens the
                    // update dialog. For example, server "2.0" and installed "2.1" still prompt.
                    if (!apparr.getApp_verson().equals(pInfo.versionName)){
                        showDownloadPop();
                    } else {
                        showError(getResources().getString(R.string.dqyszxbb));
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package lookup fails, only a stack trace is printed; the HUD is
                    // already closed and no message is shown.
                    e.printStackTrace();
                }
            } else {
                showError(getResources().getString(R.string.dqyszxbb));
            }
        } else {
            showError(getResources().getString(R.string.dqyszxbb));
        }
    }

    @Override
    public void onGetUserFeedBackListDone(PageListModel<List<GetAllFeedbackModel>> response) {

    }

    /**
     * Reads apparr from mGetAppInfoModel, which is non-null because this is called only from the
     * branch that checked it.
     */
    private void showDownloadPop() {
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.builder()
                .setTitle(getResources().getString(R.string.bbgx))
                .setMsg(mGetAppInfoModel.getApparr().getApp_remark())
                .setPositiveButton(getResources().getString(R.string.qd), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the download URL, a message, the app name and the server version
                        // to UpdateAppManager.
                        UpdateAppManager.showDownloadDialog(SettingActivity.this, mGetAppInfoModel.getApparr().getApp_url(), getResources().getString(R.string.ysxbbgx),
                                getResources().getString(R.string.app_name), mGetAppInfoModel.getApparr().getApp_verson());
                    }
                })
                .setNegativeButton(getResources().getString(R.string.qx), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                    }
                })
                .show();
    }
}

/*
 * Runs the launch screen. Each onResume on Android M or later checks the listed runtime
 * permissions, and PermissionsActivity is started when any is missing. Otherwise a YiShun folder
 * is made on external storage and message 3000 is posted for one second later. handlerMessage then
 * routes the user: a first run goes to question-bank selection, a stored password login or
 * third-party login is replayed through the presenter, and anything else goes to LoginActivity. A
 * successful login updates UserAccount, signs in to chat and opens MainActivity, while any error
 * goes to LoginActivity.
 */
package com.bellanor.yishun.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.View;

import com.hyphenate.chatui.ui.MainActivity;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.exercise.SelectQueBankActivity;
import com.bellanor.yishun.mvp.contract.DoLoginContract;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.DoLoginPresenter;
import com.bellanor.yishun.utils.EaseLogin;
import com.bellanor.yishun.utils.HandlerUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.PermissionsActivity;
import com.bellanor.yishun.utils.PermissionsChecker;
import com.bellanor.yishun.utils.PreferenceUtil;

import java.io.File;

/**
 * 启动界面
 */

public class SplashActivity extends BaseActivity implements HandlerUtils.OnReceiveMessageListener, DoLoginContract.View {
    /**
     * Must match the check in onActivityResult, which tells a refusal from PermissionsActivity
     * apart from other results.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Built with this activity as listener, so delayed messages come back to handlerMessage.
     */
    private HandlerUtils.HandlerHolder handlerHolder = null;
    private Bundle bundle = null;
    private DoLoginContract.Presenter mPresenter;
    private PermissionsChecker mPermissionsChecker;// 权限检测器

    @Override
    public void handlerMessage(Message message) {
        switch (message.what) {
            case 3000: // 延时后开始跳转
                // Defaults to false when the preference was never written, so a fresh install goes
                // to SelectQueBankActivity with "ProfitApp" 0.
                boolean flag = PreferenceUtil.getBoolean("ACTION_IS_FIRST_DOWNLOAD", false);
                if (flag) {
                    //先判断自己的账号是否登录过
                    if (UserAccount.isEverLogin()) {
                        // A stored password login is tried before a third-party one; the
                        // presenter's callbacks decide the next screen.
                        mPresenter.doLogin(UserAccount.getLogin_user_name(), UserAccount.getLogin_user_pwd(), UserAccount.getUser_client_id());
                    } else if (UserAccount.isEverThirdLogin()) {
                        mPresenter.thirdpartyLogin(UserAccount.getUser_id(), UserAccount.getOpenid(), UserAccount.getType());
                    } else {
                        //进入登录界面
                        IntentUtils.gotoActivityAndFinish(this, LoginActivity.class);
                    }
                } else {
                    //进入选择驾证界面
                    bundle.putInt("ProfitApp", 0);
                    IntentUtils.gotoActivityAndFinish(this, SelectQueBankActivity.class, bundle);
                }
                break;
        }
    }


    // 所需的全部权限
    protected String[] needPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        handlerHolder = new HandlerUtils.HandlerHolder(this);
        mPresenter = new DoLoginPresenter(this);
        bundle = new Bundle();
        mPermissionsChecker = new PermissionsChecker(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String errorMsg) {
        // Any login failure sends the user to the login screen and ends the splash.
        IntentUtils.gotoActivityAndFinish(this, LoginActivity.class);
    }

    @Override
    public void setPresenter(DoLoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDoLoginDone(LoginModel result) {
        // The account is updated first so that the getHx and getUser_pic reads below see the fresh
        // login data.
        UserAccount.updateUserAccount(result);
        EaseLogin.login();
        EaseUserUtils.setMyUserInfo(UserAccount.getHx(), UserAccount.getUser_pic());
        IntentUtils.gotoActivityAndFinish(this, MainActivity.class);
    }

    @Override
    public void onWechat_actDone(LoginModel result) {

    }

    @Override
    public void onQq_login_actDone(LoginModel result) {

    }

    @Override
    public void onThirdpartyLoginDone(LoginModel result) {
        // Same sequence as onDoLoginDone, for the third-party login path.
        UserAccount.updateUserAccount(result);
        EaseLogin.login();
        EaseUserUtils.setMyUserInfo(UserAccount.getHx(), UserAccount.getUser_pic());
        IntentUtils.gotoActivityAndFinish(this, MainActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Below Android M, permissions are granted at install time, so the runtime check is
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            createSDCardDir();
            // One second delay. Because this runs on every resume, each return to the screen posts
            // another message.
            handlerHolder.sendEmptyMessageDelayed(3000, 1000);
        } else {
            if (mPermissionsChecker.lacksPermissions(needPermissions)) {
                startPermissionsActivity();
            } else {
                createSDCardDir();
                handlerHolder.sendEmptyMessageDelayed(3000, 1000);
            }
        }
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, PERMISSON_REQUESTCODE, needPermissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 权限被拒绝时退出
        if (requestCode == PERMISSON_REQUESTCODE && resultCode == 1) {
            // A result code of 1 from the permission screen closes the app's splash. Other results
            // fall through, and the next onResume checks the permissions again.
            finish();
        }
    }


    public void createSDCardDir() {
        // Does nothing unless external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            //得到一个路径，内容是sdcard的文件夹路径和名字
            String path = sdcardDir.getPath() + "/YiShun";
            File path1 = new File(path);
            // mkdirs also creates any missing parent folders; the exists check skips the call on
            // later launches.
            if (!path1.exists()) {
                //若不存在，创建目录，可以在应用启动的时候创建
                path1.mkdirs();
            }
        }
    }
}

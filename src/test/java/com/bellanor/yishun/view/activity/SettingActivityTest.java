/*
 * Drives the settings and change-password screens through the running app against a test server.
 * Before each test the server is reset to its seeded state and the seeded student signs in, so
 * every test starts on a signed-in MainActivity. Each step taps a view, then follows the screen it
 * starts with TestEnv.follow. Later steps in a test depend on what earlier steps changed, such as
 * the installed version name.
 */
package com.bellanor.yishun.view.activity;

import static com.bellanor.yishun.view.activity.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: about page, check for update, log out; and changing the password. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestEnv.server().reset();
        main = login("13800138000", "123456");
    }

    @Test
    public void aboutUpdateAndLogout() {
        mineTab(main);
        tap(main, R.id.fm_iv_sz);
        SettingActivity setting = TestEnv.follow(main, SettingActivity.class);
        tap(setting, R.id.as_tv_gywm);
        CommonWebViewActivity about = TestEnv.follow(setting, CommonWebViewActivity.class);
        // The about page receives its title string in the "ProfitApp" extra.
        assertEquals(setting.getString(R.string.gywm), about.getIntent().getStringExtra("ProfitApp"));

        // the server has 1.0.2, the app is 1.0: the download is offered and handed to the system
        tap(setting, R.id.as_tv_jcgx);
        // The version check answers later, so the test waits for its dialog to appear before
        // confirming anything.
        TestEnv.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        confirm();
        // The update offer needs two confirmations before the download intent is started.
        confirm();
        Intent download = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/download/yishun-1.0.2.apk"));

        // the same version only says so
        shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName()).versionName = "1.0.2";
        tap(setting, R.id.as_tv_jcgx);
        toast(setting.getString(R.string.dqyszxbb));

        // Logging out needs one confirmation. It then starts LoginActivity, finishes MainActivity
        // and clears the signed-in flag.
        tap(setting, R.id.as_tv_tcdl);
        confirm();
        TestEnv.follow(setting, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(UserAccount.isEverLogin());
    }

    @Test
    public void changedPasswordIsUsedByTheNextAutoLogin() throws Exception {
        mineTab(main);
        tap(main, R.id.fm_tv_xgmm);
        ChangePasswordActivity change = TestEnv.follow(main, ChangePasswordActivity.class);
        type(change, R.id.ed_jmm, "123456");
        type(change, R.id.ed_xmm, "654321");
        type(change, R.id.ed_qrmm, "654321");
        tap(change, R.id.fcp_sb_ok);
        toast("密码修改成功");
        assertTrue(change.isFinishing());

        // The assertion after the restart reads the password that was saved, which must now be the
        // new one.
        restart(MainActivity.class);
        assertEquals("654321", UserAccount.getLogin_user_pwd());
    }
}

/*
 * Drives WeChat and QQ sign-in from LoginActivity, with the openid taken from the "wechat.openid"
 * and "qq.openid" system properties. A known WeChat openid goes straight to MainActivity with
 * account type 1. A new QQ openid first opens BindPhoneActivity, passing the openid, type 2 and
 * the login reply as extras. Once a phone is verified and bound, a simulated restart signs back in
 * from saved data alone.
 */
package com.bellanor.yishun.view.activity;

import static com.bellanor.yishun.view.activity.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.CheckBox;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeChat / QQ sign-in from LoginActivity; a first sign-in binds a phone first. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Before
    public void setUp() {
        // Resets server data and logs out, so each test starts with no account in memory.
        TestEnv.server().reset();
        UserAccount.loginOut();
    }

    @After
    public void tearDown() {
        // System properties live as long as the JVM, so both are cleared to keep a later test from
        // signing in with this openid.
        System.clearProperty("wechat.openid");
        System.clearProperty("qq.openid");
    }

    @Test
    public void knownWechatUserGoesStraightToMain() {
        System.setProperty("wechat.openid", "wx_openid_test_0001");
        LoginActivity login = loginScreen();
        tap(login, R.id.al_tv_wechat);
        TestEnv.follow(login, MainActivity.class);
        assertTrue(UserAccount.isEverThirdLogin());
        assertEquals(1, UserAccount.getType());
    }

    @Test
    public void firstQqSignInBindsAPhoneAndSignsInAgainNextStart() throws Exception {
        System.setProperty("qq.openid", "qq_new_user_1");
        LoginActivity login = loginScreen();
        tap(login, R.id.al_tv_qq);
        BindPhoneActivity bind = TestEnv.follow(login, BindPhoneActivity.class);
        Bundle extras = bind.getIntent().getExtras();
        assertEquals("qq_new_user_1", extras.getString("ProfitApp_DATA"));
        assertEquals(2, extras.getInt("ProfitApp"));
        // The login reply already carries a user id above zero before any phone is bound.
        assertTrue(((LoginModel) extras.getSerializable("ProfitApp_MSG")).getUserarr().getUser_id() > 0);

        type(bind, R.id.ar_et_sjh, "13600136000");
        tap(bind, R.id.ar_sb_fsyzm);
        toast("验证码已发送，请注意查收");
        // The code is read from the server's record of the last code sent to this number, then
        // typed as a user would.
        type(bind, R.id.ar_et_yzm, TestEnv.server().lastCode("13600136000"));
        ((CheckBox) bind.findViewById(R.id.ar_cb_choose)).setChecked(true);
        tap(bind, R.id.al_sb_register);
        TestEnv.follow(bind, MainActivity.class);
        // LoginActivity closes too, so going back does not return to it.
        assertTrue(login.isFinishing());

        // restart zeroes UserAccount's static fields before Splash runs, so the values read below
        // can only come from what was saved.
        restart(MainActivity.class);
        assertEquals("13600136000", UserAccount.getUser_mobile());
        assertEquals("qq_new_user_1", UserAccount.getOpenid());
        assertEquals(2, UserAccount.getType());
    }
}

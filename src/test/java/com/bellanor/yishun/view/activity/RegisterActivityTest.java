/*
 * Each test resets the stub server, opens the login screen and goes through a form that needs a
 * verification code: registering a new phone number, or resetting the password of the seeded one.
 * The code is read back from the stub server with lastCode, and both flows end by signing in with
 * the new credentials, which shows the server stored them.
 */
package com.bellanor.yishun.view.activity;

import static com.bellanor.yishun.view.activity.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register from LoginActivity, and the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        TestEnv.server().reset();
    }

    @Test
    public void registerWithACodeThenLogIn() {
        LoginActivity login = loginScreen();
        tap(login, R.id.al_tv_register);
        RegisterActivity reg = TestEnv.follow(login, RegisterActivity.class);

        tap(reg, R.id.ar_tv_zcxy);
        CommonWebViewActivity page = TestEnv.follow(reg, CommonWebViewActivity.class);
        // The agreement link opens CommonWebViewActivity with the zcxy2 string in the ProfitApp
        // extra.
        assertEquals(reg.getString(R.string.zcxy2), page.getIntent().getStringExtra("ProfitApp"));

        type(reg, R.id.ar_et_sjh, "13700137000");
        tap(reg, R.id.ar_sb_fsyzm);
        toast("验证码已发送，请注意查收");
        // After the code is sent the button counts down, so its text must begin with the resend
        // prefix.
        assertTrue(((TextView) reg.findViewById(R.id.ar_sb_fsyzm)).getText().toString().startsWith("重新获取("));

        // lastCode is read after the send toast, by which point the server has issued the code for
        // this number.
        type(reg, R.id.ar_et_yzm, TestEnv.server().lastCode("13700137000"));
        type(reg, R.id.ar_et_mm, "abc123");
        type(reg, R.id.ar_et_qrmm, "abc123");
        ((CheckBox) reg.findViewById(R.id.ar_cb_choose)).setChecked(true);
        tap(reg, R.id.al_sb_register);
        toast("注册成功，请登录");
        assertTrue(reg.isFinishing());

        // Signing in with the new number and password shows the account now exists.
        login("13700137000", "abc123");
    }

    @Test
    public void forgottenPasswordIsResetThenUsed() {
        LoginActivity login = loginScreen();
        tap(login, R.id.al_tv_forget);
        ForgetPwdActivity forget = TestEnv.follow(login, ForgetPwdActivity.class);
        // ForgetPwdActivity uses the same view ids as the register form, down to the submit
        // button.
        type(forget, R.id.ar_et_sjh, "13800138000");
        tap(forget, R.id.ar_sb_fsyzm);
        toast("验证码已发送，请注意查收");

        type(forget, R.id.ar_et_yzm, TestEnv.server().lastCode("13800138000"));
        type(forget, R.id.ar_et_mm, "newpwd1");
        type(forget, R.id.ar_et_qrmm, "newpwd1");
        tap(forget, R.id.al_sb_register);
        toast("密码重置成功，请重新登录");
        assertTrue(forget.isFinishing());

        login("13800138000", "newpwd1");
    }
}

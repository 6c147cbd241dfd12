/*
 * Covers LoginActivity's typed sign-in: a correct password leads to MainActivity and stores the
 * account in UserAccount, a wrong one keeps the screen open and shows the server's message as a
 * toast, and empty fields are refused before anything is started. The tests that reach the server
 * reset the stub server first so the seeded account has its known password.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Typed login on LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void typedLoginOpensMainAndSavesTheAccount() {
        TestEnv.server().reset();
        LoginActivity login = type("13800138000", "123456");
        // Once MainActivity has been reached, UserAccount must report a past login, the typed
        // phone as the user name and a positive user id.
        TestEnv.follow(login, MainActivity.class);
        assertTrue(UserAccount.isEverLogin());
        assertEquals("13800138000", UserAccount.getLogin_user_name());
        assertTrue(UserAccount.getUser_id() > 0);
    }

    @Test
    public void wrongPasswordStaysWithTheServersMessage() {
        TestEnv.server().reset();
        LoginActivity login = type("13800138000", "654321");
        // Waits for any toast first because the reply arrives later, then checks its exact text.
        TestEnv.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /**
     * Fills both fields and taps the login button without waiting; each test waits for the outcome
     * it expects.
     */
    private static LoginActivity type(String phone, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.al_et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.al_et_pwd)).setText(pwd);
        login.findViewById(R.id.al_sb_login).performClick();
        return login;
    }

    @Test
    public void emptyFieldsAreRefusedWithTheirMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The toasts are read right after each click without any wait, so the empty-field checks
        // must happen on the click itself; the phone hint comes first, and the password hint only
        // once a phone is present.
        login.findViewById(R.id.al_sb_login).performClick();
        assertEquals(login.getString(R.string.register_sjh_hint), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.al_et_phone)).setText("13800000000");
        login.findViewById(R.id.al_sb_login).performClick();
        assertEquals(login.getString(R.string.mm_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

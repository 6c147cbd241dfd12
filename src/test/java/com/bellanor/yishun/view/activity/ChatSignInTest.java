/*
 * Checks that a login also signs in to the chat client under UserAccount's hx name, "yishun_" plus
 * the user id, and that logging out from settings disconnects it.
 */
package com.bellanor.yishun.view.activity;

import static com.bellanor.yishun.view.activity.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** EaseLogin signs the user in to chat with UserAccount's hx after login, and out at logout. */
@RunWith(RobolectricTestRunner.class)
public class ChatSignInTest {

    @Test
    public void loginSignsInToChatAndLogoutSignsOut() {
        TestEnv.server().reset();
        // Logs out of chat first, so a session left by another test cannot satisfy the
        // current-user checks.
        EMClient.getInstance().logout(true);
        login("13900139000", "123456");
        assertEquals("yishun_" + UserAccount.getUser_id(), EMClient.getInstance().getCurrentUser());
        assertEquals(UserAccount.getHx(), EMClient.getInstance().getCurrentUser());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting, R.id.as_tv_tcdl);
        // Logout asks for confirmation; confirm presses OK and drains the main looper.
        confirm();
        TestEnv.follow(setting, LoginActivity.class);
        assertFalse(EMClient.getInstance().isConnected());
    }
}

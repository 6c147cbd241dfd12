package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** EaseLogin signs the user in to chat with UserAccount's hx after login. */
@RunWith(RobolectricTestRunner.class)
public class ChatSignInTest {

    @Test
    public void loginSignsInToChatWithTheAccountsHx() {
        TestEnv.server().reset();
        EMClient.getInstance().logout(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.al_et_phone)).setText("13900139000");
        ((EditText) login.findViewById(R.id.al_et_pwd)).setText("123456");
        login.findViewById(R.id.al_sb_login).performClick();
        TestEnv.follow(login, MainActivity.class);
        assertTrue(EMClient.getInstance().isConnected());
        assertEquals("yishun_" + UserAccount.getUser_id(), EMClient.getInstance().getCurrentUser());
        assertEquals(UserAccount.getHx(), EMClient.getInstance().getCurrentUser());
    }
}

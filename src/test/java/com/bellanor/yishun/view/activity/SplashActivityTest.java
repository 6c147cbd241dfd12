/*
 * Checks where SplashActivity sends the user in three saved states. With nothing saved it opens
 * the question-bank download. Once the first-download flag is set and an account is saved, it
 * signs in and opens MainActivity. With the flag set but no account, it opens LoginActivity. The
 * second test clears UserAccount's in-memory statics and reruns Application.onCreate, so only what
 * was written to storage can route the splash.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.hyphenate.chatui.ui.MainActivity;
import com.bellanor.yishun.exercise.SelectQueBankActivity;
import com.bellanor.yishun.utils.PreferenceUtil;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The start: SplashActivity routes by what is saved. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchOpensQuestionBankDownload() {
        // Unlike the other tests, this one does not reset the server.
        TestEnv.server();
        TestEnv.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SelectQueBankActivity bank = TestEnv.follow(splash, SelectQueBankActivity.class);
        // A first launch passes 0 as the int "ProfitApp" extra.
        assertEquals(0, bank.getIntent().getExtras().getInt("ProfitApp"));
    }

    @Test
    public void nextStartLogsInWithTheSavedAccount() throws Exception {
        TestEnv.server().reset();
        TestEnv.grantPermissions();
        // Setting this flag moves the splash past the question-bank route taken on a first launch.
        PreferenceUtil.commitBoolean("ACTION_IS_FIRST_DOWNLOAD", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.al_et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.al_et_pwd)).setText("123456");
        login.findViewById(R.id.al_sb_login).performClick();
        TestEnv.follow(login, MainActivity.class);

        // a new process: nothing in memory, the app starts again from what it saved
        for (Field field : UserAccount.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                // The loop relies on every non-final static field of UserAccount being an int or a
                // reference type. A field of any other primitive type would make set(null, null)
                // throw.
                field.set(null, field.getType() == int.class ? (Object) 0 : null);
            }
        }
        // Application startup runs again, as it would in a new process, so the saved account is
        // reloaded from storage.
        RuntimeEnvironment.getApplication().onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestEnv.follow(splash, MainActivity.class);
        assertEquals("13800138000", UserAccount.getLogin_user_name());
    }

    @Test
    public void nothingSavedOpensLogin() {
        TestEnv.grantPermissions();
        PreferenceUtil.commitBoolean("ACTION_IS_FIRST_DOWNLOAD", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestEnv.follow(splash, LoginActivity.class);
    }
}

package com.bellanor.yishun.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.utils.PreferenceUtil;
import com.hyphenate.chatui.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Steps the account tests share: typing, tapping, waiting for a toast, logging in, restarting. */
final class AccountSteps {
    private AccountSteps() {
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits for a toast with this text (the reply of a request) */
    static void toast(String text) {
        TestEnv.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Presses the OK button of the dialog shown last */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the button's click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static LoginActivity loginScreen() {
        // Marks the bank as downloaded, as SelectQueBankActivity's finish does, before the login
        // screen opens.
        PreferenceUtil.commitBoolean("ACTION_IS_FIRST_DOWNLOAD", true);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static MainActivity login(String phone, String pwd) {
        LoginActivity login = loginScreen();
        type(login, R.id.al_et_phone, phone);
        type(login, R.id.al_et_pwd, pwd);
        tap(login, R.id.al_sb_login);
        return TestEnv.follow(login, MainActivity.class);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the Mine tab and waits for its profile header */
    static void mineTab(MainActivity main) {
        tap(main, R.id.main_rb_mine);
        // The header view may not exist until the Mine fragment is attached, so it is null-checked
        // first.
        TestEnv.waitUntil(() -> main.findViewById(R.id.fm_tv_nick) != null && !text(main, R.id.fm_tv_nick).isEmpty());
    }

    /** A new process: nothing in memory, the app starts from what it saved; returns where Splash went */
    static <T extends Activity> T restart(Class<T> expected) throws Exception {
        // Every static non-final field of UserAccount is reset: int fields to 0 and all others to
        // null. A static field of another primitive type would throw IllegalArgumentException
        // here.
        for (Field field : UserAccount.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, field.getType() == int.class ? (Object) 0 : null);
            }
        }
        // Re-running onCreate makes the app reload what it saved, as a fresh process would.
        RuntimeEnvironment.getApplication().onCreate();
        TestEnv.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return TestEnv.follow(splash, expected);
    }
}

/*
 * Opens each account screen in turn, enters input that breaks one rule, taps its submit button,
 * and checks that the toast shows the screen's own message string while the activity stays open.
 * Because each case leaves exactly one check failing, the expected message shows which validation
 * fired.
 */
package com.bellanor.yishun.view.activity;

import static com.bellanor.yishun.view.activity.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.bellanor.yishun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each account screen refuses a harmless mistake with its message and stays open. */
@RunWith(RobolectricTestRunner.class)
public class AccountMistakesTest {

    /**
     * The message is compared with the resource text rather than a literal. A false isFinishing
     * shows the screen did not close on the refusal.
     */
    private static void refused(Activity a, int button, int message) {
        tap(a, button);
        assertEquals(a.getString(message), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void mistakesAreRefusedWithTheirMessage() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.ar_et_sjh, "13700137000");
        type(reg, R.id.ar_et_yzm, "123456");
        type(reg, R.id.ar_et_mm, "abc123");
        type(reg, R.id.ar_et_qrmm, "abc124");
        // Phone, code and password are filled and only the last character of the confirmation
        // differs, so the password-mismatch check is the one reached.
        refused(reg, R.id.al_sb_register, R.string.register_mm_tip);

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.ar_et_sjh, "13800138000");
        // A phone is given but no verification code, so the code hint is the refusal.
        refused(forget, R.id.al_sb_register, R.string.register_yzm_hint);

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // Nothing is typed, so asking for a code is refused for the missing phone number.
        refused(bind, R.id.ar_sb_fsyzm, R.string.register_sjh_hint);

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.ed_jmm, "123456");
        type(change, R.id.ed_xmm, "654321");
        type(change, R.id.ed_qrmm, "654322");
        // The old password is filled and the new and confirm passwords differ by one character.
        refused(change, R.id.fcp_sb_ok, R.string.mmbyz);

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Sending empty feedback is refused with the feedback tip.
        refused(feedback, R.id.al_sb_fb, R.string.fk_tip);

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The nickname is set to empty text explicitly, so saving is refused for a missing
        // nickname whatever the screen put there.
        type(info, R.id.au_et_nickname, "");
        refused(info, R.id.fsp_sb_done, R.string.account_qsrnc);
    }
}

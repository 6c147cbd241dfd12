package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.bellanor.yishun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** LoginActivity checks its fields before it asks the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void emptyFieldsAreRefusedWithTheirMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.al_sb_login).performClick();
        assertEquals(login.getString(R.string.register_sjh_hint), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.al_et_phone)).setText("13800000000");
        login.findViewById(R.id.al_sb_login).performClick();
        assertEquals(login.getString(R.string.mm_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

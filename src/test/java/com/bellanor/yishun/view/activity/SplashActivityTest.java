package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;

import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.exercise.SelectQueBankActivity;
import com.bellanor.yishun.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: SplashActivity routes by what is saved. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchOpensQuestionBankDownload() {
        TestEnv.server();
        TestEnv.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SelectQueBankActivity bank = TestEnv.follow(splash, SelectQueBankActivity.class);
        assertEquals(0, bank.getIntent().getExtras().getInt("ProfitApp"));
    }

    @Test
    public void nothingSavedOpensLogin() {
        TestEnv.grantPermissions();
        PreferenceUtil.commitBoolean("ACTION_IS_FIRST_DOWNLOAD", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestEnv.follow(splash, LoginActivity.class);
    }
}

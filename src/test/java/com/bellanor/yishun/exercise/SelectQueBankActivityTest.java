/*
 * Checks the first-launch screen that downloads the subject-one and subject-four question banks.
 * The activity is built with a "ProfitApp" extra of 0. The test waits for the title to fill in,
 * then compares it with the row counts RealmHelper holds and with the saved preferences. The right
 * title-bar button leaves for LoginActivity once both subjects are loaded; after a failed
 * download, the same button retries the download first.
 */
package com.bellanor.yishun.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.utils.PreferenceUtil;
import com.bellanor.yishun.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The first-launch question-bank download. */
@RunWith(RobolectricTestRunner.class)
public class SelectQueBankActivityTest {

    @Test
    public void downloadsBothSubjectsThenFinishOpensLogin() {
        TestEnv.server().reset();
        Intent intent = new Intent().putExtra("ProfitApp", 0);
        SelectQueBankActivity bank = Robolectric.buildActivity(SelectQueBankActivity.class, intent).setup().get();
        TextView title = bank.findViewById(R.id.asqb_tv_title);
        // The download runs asynchronously, and the title stays empty until it ends, so reading
        // the counts before this wait would see a partial database.
        TestEnv.waitUntil(() -> title.getText().length() > 0);

        RealmHelper realm = RealmHelper.getInstance();
        int subject1 = realm.selectAll().size();
        int subject4 = realm.selectAll4().size();
        assertTrue(subject1 >= 100 && subject4 >= 50);
        // The title is built from the same two database counts, so any mismatch between stored
        // rows and shown text fails here.
        assertEquals("科目一共" + subject1 + "题，科目四共" + subject4 + "题", title.getText().toString());
        assertEquals(subject1, PreferenceUtil.getInt("KMY_NUMBER", 0));

        bank.findViewById(R.id.titleview_tv_right).performClick();
        // Finishing stores the first-download flag; AccountSteps.loginScreen sets this same key to
        // true before opening LoginActivity.
        assertTrue(PreferenceUtil.getBoolean("ACTION_IS_FIRST_DOWNLOAD", false));
        TestEnv.follow(bank, LoginActivity.class);
    }

    @Test
    public void finishRetriesAFailedDownloadSubjectBySubject() {
        TestEnv.stopServer();
        Intent intent = new Intent().putExtra("ProfitApp", 0);
        SelectQueBankActivity bank = Robolectric.buildActivity(SelectQueBankActivity.class, intent).setup().get();
        // With the server stopped, the first attempt ends in this toast, and waiting for it makes
        // sure the failure has happened before requests can succeed again.
        TestEnv.waitUntil(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        TestEnv.server();//网络恢复

        // This click comes after the server is reachable, so it retries the download instead of
        // leaving.
        bank.findViewById(R.id.titleview_tv_right).performClick();
        TextView title = bank.findViewById(R.id.asqb_tv_title);
        TestEnv.waitUntil(() -> title.getText().length() > 0);
        assertEquals("科目一共120题，科目四共60题", title.getText().toString());
        // Both subjects are stored in full after the retry: the title and both saved counts agree
        // on 120 and 60.
        assertEquals(120, PreferenceUtil.getInt("KMY_NUMBER", 0));
        assertEquals(60, PreferenceUtil.getInt("KMS_NUMBER", 0));
        // A second click, with nothing left to retry, leaves for LoginActivity.
        bank.findViewById(R.id.titleview_tv_right).performClick();
        TestEnv.follow(bank, LoginActivity.class);
    }
}

/*
 * Edits every profile field from the Mine tab in one pass and saves them. The sex comes from a
 * bottom dialog, the region from a two-level list screen, and the avatar from an ACTION_PICK
 * result. After saving, the test checks the Mine tab's text and the values stored in UserAccount.
 */
package com.bellanor.yishun.view.activity;

import static com.bellanor.yishun.view.activity.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Edit profile from the Mine tab: nick, sex, e-mail, address, region and avatar; the tab shows the change. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void editedProfileIsSaved() throws Exception {
        TestEnv.server().reset();
        MainActivity main = login("13800138000", "123456");
        mineTab(main);
        tap(main, R.id.fm_iv_logo);
        UserInfoActivity info = TestEnv.follow(main, UserInfoActivity.class);

        type(info, R.id.au_et_nickname, "小易");
        type(info, R.id.au_et_mail, "xiaoyi@example.com");
        type(info, R.id.au_et_detail_address, "科技园 1 号");
        tap(info, R.id.au_tv_sex);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's options are found by their visible text inside the dialog's window.
        EnrolSteps.find(sheet.getWindow().getDecorView(), "女").performClick();
        assertEquals("女", ((TextView) info.findViewById(R.id.au_tv_sex)).getText().toString());

        tap(info, R.id.au_tv_region);
        AddressListActivity regions = TestEnv.follow(info, AddressListActivity.class);
        EnrolSteps.tapRow(regions, R.id.recyclerView, "广东省");
        EnrolSteps.tapRow(regions, R.id.recyclerView, "深圳市");
        // Tapping a city closes the region list, so waiting for it to finish means the choice has
        // come back.
        TestEnv.waitUntil(regions::isFinishing);
        // The province and city are shown joined by one space.
        assertEquals("广东省 深圳市", ((TextView) info.findViewById(R.id.au_tv_region)).getText().toString());

        File picture = File.createTempFile("avatar", ".jpg");
        // A small .jpg file in the temp directory is what the pick result will point to.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        tap(info, R.id.au_circleimageview);
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // This delivers the picked file's Uri to the activity, as if the gallery had returned it.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        tap(info, R.id.fsp_sb_done);
        toast("修改成功");
        assertTrue(info.isFinishing());
        // The Mine tab updates later, so the test polls for the new nick before checking the other
        // fields.
        TestEnv.waitUntil(() -> "小易".equals(text(main, R.id.fm_tv_nick)));
        assertEquals("广东省 深圳市", text(main, R.id.fm_tv_dz));
        // Choosing "女" is stored as gender 2.
        assertEquals(2, UserAccount.getUser_gender());
        assertEquals("xiaoyi@example.com", UserAccount.getUser_email());
        // The saved picture is the uploaded file's server path.
        assertTrue(UserAccount.getUser_pic().endsWith("/upload/1.jpg"));
    }
}

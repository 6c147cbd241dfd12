/*
 * Signs in, switches to the Mine tab, and checks the header text from the server, the unread badge
 * after a chat message arrives, and the screen each menu entry starts. open taps an entry and
 * requires the next started activity to be the expected class, returning its intent so extras can
 * be checked.
 */
package com.bellanor.yishun.view.activity;

import static com.bellanor.yishun.view.activity.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.exercise.SelectQueBankActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatui.ui.ChatActivity;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab: profile header from the server, unread badge, menu entries. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what its own
     * tap started; a tap that starts nothing leaves next null and the test fails there.
     */
    private static Intent open(MainActivity main, int id, Class<?> expected) {
        tap(main, id);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void headerBadgeAndMenu() {
        TestEnv.server().reset();
        EMClient.getInstance().logout(true);
        MainActivity main = login("13800138000", "123456");
        mineTab(main);
        assertEquals("测试学员", text(main, R.id.fm_tv_nick));
        assertEquals("广东省 深圳市 南山区", text(main, R.id.fm_tv_dz));

        EMClient.getInstance().chatManager().deliverTextMessage("coach_1001", "明天上午练车");
        // The badge is waited on until visible, then must count the single delivered message.
        TestEnv.waitUntil(() -> main.findViewById(R.id.fh_iv_psy_dps).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main, R.id.fh_iv_psy_dps));

        open(main, R.id.fm_iv_logo, UserInfoActivity.class);
        open(main, R.id.fm_tv_wdjl, MyCoachListActivity.class);
        open(main, R.id.fm_tv_yyjl, BookingRecordActivity.class);
        open(main, R.id.fm_tv_zfdd, CourseOrderListActivity.class);
        open(main, R.id.fm_tv_xcjd, LearnCarProgressActivity.class);
        open(main, R.id.fm_tv_xgmm, ChangePasswordActivity.class);
        // The question bank entry must pass 1 in the ProfitApp extra, and the service entry opens
        // a chat with yishun_kefu.
        assertEquals(1, open(main, R.id.fm_tv_wdtk, SelectQueBankActivity.class).getIntExtra("ProfitApp", 0));
        open(main, R.id.fm_tv_yyks, CommonWebViewActivity.class);
        assertEquals("yishun_kefu", open(main, R.id.fm_tv_zxkf, ChatActivity.class).getStringExtra("userId"));
        open(main, R.id.fm_iv_message, MessageListActivity.class);
        open(main, R.id.fm_iv_sz, SettingActivity.class);
        // The share entry starts no activity; its success shows only as a toast.
        tap(main, R.id.fm_tv_wdfx);
        toast("QQ 分享成功啦");
    }
}

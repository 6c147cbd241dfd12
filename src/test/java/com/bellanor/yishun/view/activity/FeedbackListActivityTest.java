/*
 * One test signs in, submits 21 feedback entries through FeedBackActivity, then opens
 * FeedbackListActivity and walks its paging: the first page holds 20 entries, a second page that
 * fails while the token is blanked is asked for again from the footer, and an entry submitted from
 * the list's own button appears at the top once the result comes back. The adapter is read
 * directly to count rows and check their content.
 */
package com.bellanor.yishun.view.activity;

import static com.bellanor.yishun.view.activity.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.GetAllFeedbackModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.view.adapter.FeedbackListAdapter;
import com.bellanor.yishun.view.home.BrowseEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Feedback: the list pages by 20 (a failed page is asked for again), a new one is submitted and the
 * list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackListActivityTest {

    /**
     * Waiting for the form to finish is the sign that the submission went through.
     */
    private static void submit(FeedBackActivity form, String text) {
        type(form, R.id.ed_content, text);
        tap(form, R.id.al_sb_fb);
        TestEnv.waitUntil(form::isFinishing);
    }

    private static FeedbackListAdapter adapter(Activity list) {
        return (FeedbackListAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * Counts indexes until getItem gives null, giving the number of data rows loaded so far.
     */
    private static int rows(Activity list) {
        int n = 0;
        while (adapter(list).getItem(n) != null) n++;
        return n;
    }

    @Test
    public void pagedListThenSubmitANewOne() {
        TestEnv.server().reset();
        login("13800138000", "123456");
        // Entries are numbered 1 to 21 in submission order, so with 20 rows a page one entry is
        // left for page 2.
        for (int i = 1; i <= 21; i++) {
            submit(Robolectric.buildActivity(FeedBackActivity.class).setup().get(), "反馈 " + i);
        }

        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        TestEnv.waitUntil(() -> rows(list) == 20);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // page 2 fails while the session is refused; a tap on the footer asks for page 2 again
        String token = UserAccount.getUser_token();
        UserAccount.setUser_token("");
        // Scrolling to the last adapter position makes the list ask for page 2, which fails while
        // the token is empty.
        rv.scrollToPosition(adapter(list).getItemCount() - 1);
        TestEnv.waitUntil(() -> BrowseEnv.find(rv, "加载失败，请点我重试") != null);
        // The token is restored before the retry so the repeated request succeeds.
        UserAccount.setUser_token(token);
        ((View) BrowseEnv.find(rv, "加载失败，请点我重试").getParent()).performClick();
        TestEnv.waitUntil(() -> rows(list) == 21);
        // Index 20 is the single row of page 2 and holds the first entry submitted, so the list
        // runs newest first.
        assertEquals("反馈 1", adapter(list).getItem(20).getUf_content());

        tap(list, R.id.fam_tv_wyfk);
        Intent next = shadowOf(list).getNextStartedActivity();
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
        submit(form, "题库下载太慢");
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The OK result is handed to the list explicitly; its reload must then put the new entry
        // at index 0.
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        TestEnv.waitUntil(() -> "题库下载太慢".equals(adapter(list).getItem(0).getUf_content()));
    }
}

/*
 * A signed-in student enrolled in course 1 writes an anonymous review, and the coach's detail page
 * must then count 4 comments and list the new one right after its header. The screen qualifier
 * gives 1200dp of height so more of the coach page is laid out at once for the text searches.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.view.home.BrowseEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 9: a student reviews their coach, and the coach's comments show it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ReviewsActivityTest {

    @Before
    public void setUp() {
        BrowseEnv.reset();
    }

    @Test
    public void anAnonymousReviewShowsFirstAmongTheCoachsComments() {
        BrowseEnv.login();
        BrowseEnv.enrolOffline(1);
        // Both extras carry the string 1, and CoachDetailActivity below is opened with the same
        // ProfitApp_MSG value.
        Intent intent = new Intent().putExtra("ProfitApp_MSG", "1").putExtra("ProfitApp", "1");
        ReviewsActivity review = Robolectric.buildActivity(ReviewsActivity.class, intent).setup().get();
        ((EditText) review.findViewById(R.id.ar_et_content)).setText("倒车入库讲得很清楚");
        ((CheckBox) review.findViewById(R.id.ar_cb_nmpj)).setChecked(true);
        review.findViewById(R.id.ar_sb_next).performClick();
        TestEnv.waitUntil(review::isFinishing);

        CoachDetailActivity coach = Robolectric.buildActivity(CoachDetailActivity.class,
                new Intent().putExtra("ProfitApp_MSG", "1")).setup().get();
        RecyclerView page = coach.findViewById(R.id.recyclerView);
        TestEnv.waitUntil(() -> BrowseEnv.find(page, "倒车入库讲得很清楚") != null);
        assertEquals("他的点评( 4 )", ((TextView) page.findViewById(R.id.hcd_tv_tddp)).getText().toString());
        String comments = BrowseEnv.text(page);
        // The anonymous label must start right after the header line: if the header begins at
        // index k, the header line with its newline is 10 characters, so the label must sit at k +
        // 10, making the new review the first comment; this holds only while the tddp string
        // starts the header text.
        assertEquals(comments.indexOf("匿名用户"), comments.indexOf(coach.getString(R.string.tddp)) + "他的点评( 4 )\n".length());
    }
}

/*
 * Walks from a place's coach list to one coach's detail page and on to its links. The detail page
 * is a RecyclerView, so BrowseEnv.find and BrowseEnv.text search the rendered rows, and the
 * "h1200dp" qualifier gives a tall screen on which more rows are laid out. The checks cover the
 * header, the comment count, other courses, comments, the end of paging, the certificate gallery,
 * and opening a course.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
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

import java.util.ArrayList;

/** Job 6: a place's coaches, a coach's detail, certificates, other courses and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CoachDetailActivityTest {

    @Before
    public void setUp() {
        // Every test starts from BrowseEnv's reset state, which the names and counts below depend
        // on.
        BrowseEnv.reset();
    }

    @Test
    public void aCoachShowsCertificatesCoursesAndComments() {
        Intent intent = new Intent().putExtra("ProfitApp_MSG", 1).putExtra("ProfitApp", "0");
        AllCoachActivity coaches = Robolectric.buildActivity(AllCoachActivity.class, intent).setup().get();
        RecyclerView coachList = coaches.findViewById(R.id.recyclerView);
        // The wait uses a different coach from the one tapped, so it only shows that the list has
        // loaded.
        TestEnv.waitUntil(() -> BrowseEnv.find(coachList, "李秀梅") != null);
        BrowseEnv.tap(coachList, "王建国");
        CoachDetailActivity coach = TestEnv.follow(coaches, CoachDetailActivity.class);
        RecyclerView page = coach.findViewById(R.id.recyclerView);
        TestEnv.waitUntil(() -> BrowseEnv.find(page, "讲解很细，推荐。") != null);
        // All rendered text joined into one string; passing it as the assert message prints the
        // whole page on failure.
        String shown = BrowseEnv.text(page);
        assertTrue(shown, shown.contains("王建国\n"));
        // The spaces around the count are part of the shown label.
        assertTrue(shown, shown.contains(" 点评 3 "));
        assertTrue(shown, shown.contains("C1手动挡VIP快速班"));
        assertTrue(shown, shown.contains("王教练很耐心，科目二一次通过！"));
        assertEquals("他的点评( 3 )", ((TextView) page.findViewById(R.id.hcd_tv_tddp)).getText().toString());
        // all comments came in one page: paging ends there
        TestEnv.waitUntil(() -> BrowseEnv.find(page, "没有更多数据") != null);

        ViewGroup certificates = page.findViewById(R.id.hcd_flowlayout);
        // The second of two certificates is tapped, so the pager opens on picture 2 of 2.
        assertEquals(2, certificates.getChildCount());
        ((ViewGroup) certificates.getChildAt(1)).getChildAt(0).performClick();
        ImagePagerActivity pictures = TestEnv.follow(coach, ImagePagerActivity.class);
        ArrayList<?> urls = (ArrayList<?>) pictures.getIntent().getSerializableExtra("image_urls");
        // Only the path suffix is checked, since the host part comes from the server address.
        assertTrue(urls.get(1).toString().endsWith("/img/coach_1_cert2.png"));
        assertEquals("2/2", ((TextView) pictures.findViewById(R.id.aip_tv_indicator)).getText().toString());

        BrowseEnv.tap((RecyclerView) page.findViewById(R.id.hcd_recyclerview), "C1手动挡VIP快速班");
        // Opening the course passes course id 2 in "ProfitApp_MSG".
        assertEquals(2, TestEnv.follow(coach, CourseDetailActivity.class).getIntent().getIntExtra("ProfitApp_MSG", 0));
    }
}

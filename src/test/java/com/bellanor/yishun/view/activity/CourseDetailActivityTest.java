/*
 * Robolectric test of a course list with a search box, a course's detail with related courses, and
 * sign-up. The single test follows one path: list, search, detail, a related course, and two
 * sign-up attempts. The second attempt comes after an offline enrolment, and the test expects a
 * toast instead of a new screen.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.view.home.BrowseEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 7: a place's courses with the search box, a course's detail, related courses, sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CourseDetailActivityTest {

    @Before
    public void setUp() {
        // Tests here change shared BrowseEnv state through login and enrolOffline, so it is
        // cleared before each one.
        BrowseEnv.reset();
    }

    @Test
    public void aCourseLeadsToSignUpOnceOnly() {
        BrowseEnv.login();
        Intent intent = new Intent().putExtra("ProfitApp_MSG", 1).putExtra("ProfitApp", "0");
        AllCourseActivity courses = Robolectric.buildActivity(AllCourseActivity.class, intent).setup().get();
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        // The unfiltered list must show the weekend class first, so the later check that it
        // disappears proves the search ran.
        TestEnv.waitUntil(() -> BrowseEnv.find(list, "C2自动挡周末班") != null);
        ((EditText) courses.findViewById(R.id.aac_et_ss)).setText("夜校");
        TestEnv.waitUntil(() -> BrowseEnv.find(list, "C2自动挡周末班") == null);
        // typed fast: each keystroke's search cancels the last, and a cancelled one is no error
        ((EditText) courses.findViewById(R.id.aac_et_ss)).setText("V");
        ((EditText) courses.findViewById(R.id.aac_et_ss)).setText("VIP");
        TestEnv.waitUntil(() -> BrowseEnv.find(list, "C1手动挡VIP快速班") != null);
        // No toast after the rapid V/VIP typing shows that cancelled searches report nothing.
        assertEquals(0, ShadowToast.shownToastCount());
        BrowseEnv.tap(list, "C1手动挡VIP快速班");
        CourseDetailActivity course = TestEnv.follow(courses, CourseDetailActivity.class);
        RecyclerView page = course.findViewById(R.id.recyclerView);
        TestEnv.waitUntil(() -> BrowseEnv.find(page, "C1手动挡VIP快速班") != null);
        String shown = BrowseEnv.text(page);
        // Passing shown as the message prints the whole page text when the check fails.
        assertTrue(shown, shown.contains("王建国") && shown.contains("¥5980") && shown.contains("¥4500"));
        // The detail page lists related courses but not this unrelated one.
        assertNull(BrowseEnv.find(page, "C2自动挡周末班"));

        BrowseEnv.tap(page, "C1手动挡普通班");
        // A related course opens another CourseDetailActivity that carries int extra 1.
        assertEquals(1, TestEnv.follow(course, CourseDetailActivity.class).getIntent().getIntExtra("ProfitApp_MSG", 0));

        course.findViewById(R.id.acd_tv_ljbm).performClick();
        Intent signUp = BrowseEnv.next(course);
        assertEquals(RegisterInformationActivity.class.getName(), signUp.getComponent().getClassName());
        // The sign-up screen receives int extra 2, the value the register screen reads.
        assertEquals(2, signUp.getIntExtra("ProfitApp_MSG", 0));

        BrowseEnv.enrolOffline(1);
        course.findViewById(R.id.acd_tv_ljbm).performClick();
        // After enrolOffline(1), the same button shows the cfbm_hint toast instead of starting an
        // activity.
        TestEnv.waitUntil(() -> course.getString(R.string.cfbm_hint).equals(ShadowToast.getTextOfLatestToast()));
    }
}

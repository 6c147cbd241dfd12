/*
 * Robolectric tests of a practice place's detail screen. The first test loads place data, then
 * clicks each part in turn: intro, coach, all coaches, sign-up, phone and navigation sheet. It
 * checks the Intent each click starts. The second test feeds parsed replies straight into
 * onGetPracticePlaceDetailDone and counts the rows laid out.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.PracticePlaceDetailModel;
import com.bellanor.yishun.view.home.BrowseEnv;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: a practice place's detail and what it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PracticePlaceDetailActivity2Test {

    @Before
    public void setUp() {
        // Clears the shared BrowseEnv state so each test starts from the same data.
        BrowseEnv.reset();
    }

    @Test
    public void detailShowsThePlaceAndItsCoachesCallAndNavigation() {
        Intent intent = new Intent().putExtra("ProfitApp_MSG", 1).putExtra("ProfitApp", "0");
        PracticePlaceDetailActivity2 detail = Robolectric.buildActivity(PracticePlaceDetailActivity2.class, intent).setup().get();
        RecyclerView rows = detail.findViewById(R.id.appd_recyclerView);
        // Data loads asynchronously, so the test waits for a coach row before reading text.
        TestEnv.waitUntil(() -> BrowseEnv.find(rows, "王建国") != null);
        String shown = TestEnv.visibleText(detail);
        // The address is expected on the line right after the place name in the visible text.
        assertTrue(shown, shown.contains("深圳南山鹏程驾校\n深圳市南山区西丽街道留仙大道3188号"));
        assertTrue(shown, shown.contains("鹏程驾校成立于2006年"));
        assertTrue(shown, shown.contains("李秀梅"));

        BrowseEnv.find(rows, "查看详情").performClick();
        Intent intro = shadowOf(detail).getNextStartedActivity();
        assertEquals(detail.getString(R.string.xlcjj), intro.getStringExtra("ProfitApp"));
        // The intro is passed on as HTML, beginning with a paragraph tag.
        assertTrue(intro.getStringExtra("ProfitApp_MSG").startsWith("<p>鹏程驾校成立于2006年"));

        // The coach list is a RecyclerView nested inside a row of the outer list, so it is looked
        // up through that row.
        BrowseEnv.tap((RecyclerView) rows.findViewById(R.id.bppd_recyclerView), "王建国");
        // The coach screen takes ProfitApp_MSG as the string "1", while the screens below take the
        // int 1. Reading it with the wrong getter would return null or the default.
        assertEquals("1", TestEnv.follow(detail, CoachDetailActivity.class).getIntent().getStringExtra("ProfitApp_MSG"));
        rows.findViewById(R.id.bppd_tv_qbjl).performClick();
        assertEquals(1, TestEnv.follow(detail, AllCoachActivity.class).getIntent().getIntExtra("ProfitApp_MSG", 0));
        detail.findViewById(R.id.appd_tv_ljbm).performClick();
        assertEquals(1, TestEnv.follow(detail, AllCourseActivity.class).getIntent().getIntExtra("ProfitApp_MSG", 0));

        detail.findViewById(R.id.appd_tv_dhzx).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is taken from the loaded place and dialled directly through ACTION_CALL.
        assertEquals("tel:4008123456", call.getDataString());

        // no map app on this device: the sheet says so
        detail.findViewById(R.id.hppd_ll_navigation).performClick();
        // The navigation choices are in a dialog, so buttons are looked up in the latest dialog's
        // decor view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        BrowseEnv.find(sheet, "高德地图").performClick();
        // With no map app installed, choosing one shows the no_amap toast and starts nothing.
        assertEquals(detail.getString(R.string.no_amap), ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.hppd_ll_navigation).performClick();
        BrowseEnv.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图").performClick();
        assertEquals(detail.getString(R.string.no_baidu_map), ShadowToast.getTextOfLatestToast());
        // with the map app installed, the sheet opens it
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering the package with the shadow package manager makes the install check pass.
        shadowOf(detail.getPackageManager()).installPackage(amap);
        detail.findViewById(R.id.hppd_ll_navigation).performClick();
        BrowseEnv.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图").performClick();
        // The started Intent is restricted to that package.
        assertEquals("com.autonavi.minimap", shadowOf(detail).getNextStartedActivity().getPackage());
        // Runs any work the click posted before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReplyWithoutThePlaceStillShowsItsRows() {
        PracticePlaceDetailActivity2 detail = Robolectric.buildActivity(PracticePlaceDetailActivity2.class).setup().get();
        // This reply has no practicePlaceDetail key, only empty course and coach lists.
        detail.onGetPracticePlaceDetailDone(new Gson().fromJson("{\"courseList\":[],\"coachList\":[]}", PracticePlaceDetailModel.class));
        // The looper must run before counting, or the RecyclerView has not yet laid out its
        // children.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.appd_recyclerView)).getChildCount());
        detail.onGetPracticePlaceDetailDone(new Gson().fromJson("{\"practicePlaceDetail\":null,\"courseList\":[],\"coachList\":[]}", PracticePlaceDetailModel.class));
        shadowOf(Looper.getMainLooper()).idle();
        // After the second reply, with the place set explicitly to null, four rows are laid out
        // and no exception is thrown.
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.appd_recyclerView)).getChildCount());
    }
}

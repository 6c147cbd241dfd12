package com.bellanor.yishun.view.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;
import com.bellanor.yishun.view.activity.LoginActivity;
import com.bellanor.yishun.view.adapter.TabLayoutAdapter;
import com.hyphenate.chatui.ui.MainActivity;

import org.robolectric.Robolectric;


/** What the browse tests share: a fresh server and filter state, the main screen, list rows. */
public final class BrowseEnv {
    private BrowseEnv() {
    }

    /**
     * Seed data on the server, no location fix, no region or filter chosen.
     */
    public static void reset() {
        // Seed data on the server and granted permissions are the base every browse test expects.
        TestEnv.server().reset();
        TestEnv.grantPermissions();
        // Without amap.fix there is no location fix. A test that sets it clears it again once the
        // main screen is up.
        System.clearProperty("amap.fix");
        // These are static settings of BaseApplication, so each is set back here rather than left
        // from an earlier test.
        BaseApplication.setRegion_id("");
        BaseApplication.setAdCode("");
        BaseApplication.setCity("");
        BaseApplication.setLongitude("");
        BaseApplication.setLatitude("");
        // Orders 0 is the first sort, 综合, and shows its tab. A test that changes it leaves it
        // changed until the next reset.
        BaseApplication.setOrders(0);
        BaseApplication.setDriving_style_id(1);
    }

    /** Signs the seeded student in through the login screen. */
    public static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.al_et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.al_et_pwd)).setText("123456");
        login.findViewById(R.id.al_sb_login).performClick();
        // Returns once the login screen has started another screen.
        TestEnv.waitUntil(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    /** The signed-in student enrols in a course paying offline, which counts as enrolled at once. */
    public static void enrolOffline(int courseId) {
        UserApplyCourseParams params = new UserApplyCourseParams();
        params.setUser_id(String.valueOf(UserAccount.getUser_id()));
        params.setUser_token(UserAccount.getUser_token());
        params.setCoach_course_id(courseId);
        params.setRegion_id("440305");
        params.setCourse_order_realname("测试学员");
        params.setCourse_order_tel("13800138000");
        params.setCourse_order_pay_type("3");
        // An array lets the anonymous callback set the flag the wait reads.
        final boolean[] done = new boolean[1];
        AccountHelper.selectPayType(params, new DataSource.Callback<UserApplyCourseModel>() {
            @Override
            public void onDataResponseSucceed(UserApplyCourseModel data) {
                done[0] = true;
            }

            @Override
            public void onDataResponseFailed(String failResult) {
                // A failed enrolment surfaces as an AssertionError carrying the server's message.
                throw new AssertionError(failResult);
            }
        });
        TestEnv.waitUntil(() -> done[0]);
    }

    /** The intent of the next screen the activity starts, once it has started one. */
    public static Intent next(Activity from) {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent. The one that ended the wait is kept instead
        // of asking again.
        TestEnv.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The main screen once its first tab's first list has arrived. */
    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A page has no view until its fragment attaches. Checking for it first keeps places()
        // from failing on a null view.
        TestEnv.waitUntil(() -> page(main).getView() != null && !places(page(main)).isEmpty());
        return main;
    }

    public static ViewPager pager(MainActivity main) {
        return main.findViewById(R.id.main_fl_content).findViewById(R.id.fh_viewpager);
    }

    /** The list page the shown tab's pager is on. */
    public static Fragment page(MainActivity main) {
        ViewPager pager = pager(main);
        TabLayoutAdapter adapter = (TabLayoutAdapter) pager.getAdapter();
        // Before the pager has an adapter, a detached empty Fragment is returned. Its null view
        // keeps main() waiting.
        return adapter == null ? new Fragment() : adapter.getItem(pager.getCurrentItem());
    }

    /** The titles of the practice places a list page holds, in order. */
    public static String places(Fragment page) {
        return places((RecyclerView) page.getView().findViewById(R.id.recyclerView));
    }

    public static String places(RecyclerView list) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        StringBuilder sb = new StringBuilder();
        // Stops at the first position with no item; an empty list gives "".
        for (int i = 0; adapter.getItem(i) != null; i++) {
            // Titles are joined by commas, for example "甲驾校,乙驾校".
            sb.append(sb.length() == 0 ? "" : ",").append(((GetPracticePlaceListModel) adapter.getItem(i)).getPractice_place_title());
        }
        return sb.toString();
    }

    /** Taps the row of a list that shows the text, once there is one. */
    public static void tap(RecyclerView list, String text) {
        // The row is awaited, then looked up again for the tap.
        TestEnv.waitUntil(() -> row(list, text) != null);
        row(list, text).performClick();
    }

    private static View row(RecyclerView list, String text) {
        // Only rows currently laid out are searched. A match is by contains, and the first
        // matching row wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown TextView under the view whose text is the given one, or null. */
    public static TextView find(View view, String text) {
        // Unlike row(), this needs an exact match. A hidden view and everything under it are
        // skipped.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add no line. Every text, the last included, ends with '\n'.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}

/*
 * Helpers the enrolment tests call to reach a state either by driving screens or by calling
 * AccountHelper directly. login must run first, since the request builders read the user id and
 * token that a successful sign-in leaves in UserAccount. Requests go through call, which turns the
 * callback style of DataSource into a blocking return on the test thread, and the view helpers
 * poll a RecyclerView's attached rows until a given text appears.
 */
package com.bellanor.yishun.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.model.ApplyPracticeCarParams;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Steps the enrolment tests share: signing in, enrolling, booking, tapping rows. */
final class EnrolSteps {
    private EnrolSteps() {
    }

    /** Signs in as 13800138000 through the login screen, as the user would. */
    static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.al_et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.al_et_pwd)).setText("123456");
        // The wait ends as soon as the login screen has started any activity;
        // getNextStartedActivity also removes the intent it returns from Robolectric's queue.
        login.findViewById(R.id.al_sb_login).performClick();
        TestEnv.waitUntil(() -> shadowOf(login).getNextStartedActivity() != null);   // MainActivity
    }

    /**
     * Builds the enrolment request with fixed contact and region values and the user id and token
     * from UserAccount, so it needs a signed-in account.
     */
    static UserApplyCourseParams applyParams(int courseId) {
        UserApplyCourseParams p = new UserApplyCourseParams();
        p.setUser_id(String.valueOf(UserAccount.getUser_id()));
        p.setUser_token(UserAccount.getUser_token());
        p.setCoach_course_id(courseId);
        p.setRegion_id("440305");
        p.setCourse_order_realname("张三");
        p.setCourse_order_tel("13800138000");
        p.setCourse_order_is_motorbike("0");
        return p;
    }

    /** Enrols in the course with offline payment (as PayWayActivity sends it); returns the order number. */
    static String enrolOffline(int courseId) {
        UserApplyCourseParams p = applyParams(courseId);
        p.setCourse_order_pay_type("3");
        // The explicit type argument tells call that the reply is a UserApplyCourseModel, and its
        // order number is what the caller gets.
        return EnrolSteps.<UserApplyCourseModel>call(cb -> AccountHelper.selectPayType(p, cb)).getOrderno();
    }

    /** Books a practice slot of the order (as BookingCarActivity sends it). */
    static void book(int courseOrderId, String date, String time) {
        ApplyPracticeCarParams p = new ApplyPracticeCarParams();
        p.setUser_id(UserAccount.getUser_id());
        p.setUser_token(UserAccount.getUser_token());
        p.setCourse_order_id(courseOrderId);
        p.setSelect_date(date);
        p.setSelect_time(time);
        // The String reply is dropped; a failure still throws from call.
        EnrolSteps.<String>call(cb -> AccountHelper.applyPracticeCar(p, cb));
    }

    interface Request<T> {
        void send(DataSource.Callback<T> callback);
    }

    /**
     * Either callback fills the single reply slot, and the test thread then waits until it is set,
     * so the method returns only after the request has answered.
     */
    static <T> T call(Request<T> request) {
        Object[] reply = new Object[1];
        request.send(new DataSource.Callback<T>() {
            @Override
            public void onDataResponseSucceed(T data) {
                // A null success is stored as an empty string so the non-null wait below still
                // ends; the caller then receives that string as T.
                reply[0] = data == null ? "" : data;
            }

            @Override
            public void onDataResponseFailed(String msg) {
                // A failure is kept as an AssertionError carrying the server message and thrown
                // below on the calling thread, so the test fails at the step that sent the
                // request.
                reply[0] = new AssertionError(msg);
            }
        });
        TestEnv.waitUntil(() -> reply[0] != null);
        if (reply[0] instanceof AssertionError) {
            throw (AssertionError) reply[0];
        }
        @SuppressWarnings("unchecked") T data = (T) reply[0];
        return data;
    }

    /** The row of the list that shows the text, once the list shows it. */
    static View row(Activity activity, int listId, String text) {
        // Only the list's attached children are searched, so a row scrolled out of view is not
        // found until it is laid out again; the view returned is the direct child of the list that
        // holds the text.
        RecyclerView list = activity.findViewById(listId);
        View[] row = new View[1];
        TestEnv.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    static void tapRow(Activity activity, int listId, String text) {
        row(activity, listId, text).performClick();
    }

    /** The view under root that shows the text, or null. */
    static View find(View root, String text) {
        // The text must equal the whole TextView text and the view itself must be VISIBLE, though
        // its ancestors' visibility is not checked; children are searched depth first in order, so
        // the first match wins.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** How many data rows the list's adapter holds. */
    static int rows(Activity activity) {
        // Expects the activity's list under the id recyclerView with a BaseQuickAdapter, and
        // counts indexes from 0 until getItem gives null.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        int n = 0;
        while (adapter.getItem(n) != null) {
            n++;
        }
        return n;
    }

    static void waitToast(String text) {
        // Compares with the latest toast only, so a matching toast followed by another one does
        // not end the wait.
        TestEnv.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Before each test, a reset server, a login and an offline enrolment in course 1 create one order.
 * Its progress is set to 4, and MyCoachListActivity is opened and waited on until the order's
 * coach row shows. One test confirms a finished stage, reviews the coach and opens a chat. The
 * other books practice on a chosen day, then checks that the slot shows as taken and appears in
 * the booking records.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.utils.TimeUtils;
import com.google.gson.JsonObject;
import com.hyphenate.chatui.ui.ChatActivity;
import com.hyphenate.easeui.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** My coaches (from the Mine tab) and booking practice time with a coach. */
@RunWith(RobolectricTestRunner.class)
public class EnrolCoachTest {
    /**
     * Fields set in openMyCoaches and read by both tests.
     */
    private StubServer server;
    private String orderno;
    private MyCoachListActivity coaches;

    @Before
    public void openMyCoaches() {
        server = TestEnv.server();
        server.reset();
        EnrolSteps.login();
        orderno = EnrolSteps.enrolOffline(1);
        server.setOrderProgress(orderno, 4);          // subject one studied
        coaches = Robolectric.buildActivity(MyCoachListActivity.class).setup().get();
        // Waits for the coach row, so both tests start on a loaded list.
        EnrolSteps.row(coaches, R.id.recyclerView, "C1手动挡普通班");
    }

    /**
     * Clicks the view whose text matches, searching the whole window, because the buttons sit
     * inside list rows.
     */
    private void tap(Activity activity, String text) {
        EnrolSteps.find(activity.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void myCoachesConfirmAStageReviewAndMessageTheCoach() {
        tap(coaches, coaches.getString(R.string.qdkmywc));
        // The dialog's OK button is also found by its resource text.
        EnrolSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), coaches.getString(R.string.qd)).performClick();
        EnrolSteps.waitToast("确认成功");
        // Once confirmed, the confirm button disappears from the row.
        TestEnv.waitUntil(() -> EnrolSteps.find(coaches.getWindow().getDecorView(), coaches.getString(R.string.qdkmywc)) == null);
        EnrolSteps.row(coaches, R.id.recyclerView, "C1手动挡普通班");     // the coach stays listed
        // The server moves the order's progress from 4 to 5.
        assertEquals(5, server.table("orders").get(0).getAsJsonObject().get("course_order_progress").getAsInt());

        tap(coaches, "点评教练");
        // The review screen is started for a result, so the test builds it from the captured
        // intent and later hands its result code back.
        Intent review = shadowOf(coaches).getNextStartedActivityForResult().intent;
        ReviewsActivity reviews = Robolectric.buildActivity(ReviewsActivity.class, review).setup().get();
        ((EditText) reviews.findViewById(R.id.ar_et_content)).setText("教得很耐心");
        reviews.findViewById(R.id.ar_sb_next).performClick();
        EnrolSteps.waitToast("评价成功");
        assertTrue(reviews.isFinishing());
        // The expected count comes from every comment the server holds for coach 1, seeded ones
        // included, not just the one added here.
        int count = 0;
        for (int i = 0; i < server.table("comments").size(); i++) {
            count += server.table("comments").get(i).getAsJsonObject().get("coach_id").getAsInt() == 1 ? 1 : 0;
        }
        String reviewed = " 点评 " + count + " ";
        // Delivering the result makes the list reload, and the wait below sees the new count.
        shadowOf(coaches).receiveResult(review, shadowOf(reviews).getResultCode(), null);
        TestEnv.waitUntil(() -> ((TextView) coaches.findViewById(R.id.imcl_tv_instruction)).getText().toString().contains(reviewed));

        tap(coaches, "发送消息");
        Intent chat = shadowOf(coaches).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("coach_1001", chat.getStringExtra("userId"));
        // The chat peer's nickname is stored under the peer id followed by "userNick".
        assertEquals("王建国", PreferenceUtils.getString("coach_1001userNick"));   // the chat screen's peer name
    }

    @Test
    public void bookPracticeOnAChosenDayThenTheSlotIsTakenAndListed() {
        tap(coaches, "预约练车");
        BookingCarActivity booking = TestEnv.follow(coaches, BookingCarActivity.class);
        // A slot is picked on today's tab before switching days.
        EnrolSteps.tapRow(booking, R.id.abc_recyclerview, "08:00-09:00");    // today
        booking.findViewById(R.id.abc_rb_two).performClick();                 // tomorrow
        // Waits for tomorrow's slots to load.
        EnrolSteps.row(booking, R.id.abc_recyclerview, "08:00-09:00");
        booking.findViewById(R.id.abc_sb_qdyy).performClick();
        // Switching days drops today's pick, so confirming with nothing chosen on tomorrow is
        // refused.
        assertEquals(booking.getString(R.string.qxzyysj), ShadowToast.getTextOfLatestToast());
        EnrolSteps.tapRow(booking, R.id.abc_recyclerview, "09:00-10:00");
        booking.findViewById(R.id.abc_sb_qdyy).performClick();
        EnrolSteps.waitToast("预约成功，请等待教练确认");
        assertTrue(booking.isFinishing());
        // Index 1 of the list is the date of the second tab, the day the slot was booked for.
        String tomorrow = TimeUtils.getPast7Date(2, "yyyy-MM-dd").get(1);
        JsonObject booked = server.bookings().get(0).getAsJsonObject();
        assertEquals(tomorrow, booked.get("practice_date").getAsString());
        assertEquals("09:00-10:00", booked.get("practice_time").getAsString());

        tap(coaches, "预约练车");
        BookingCarActivity again = TestEnv.follow(coaches, BookingCarActivity.class);
        again.findViewById(R.id.abc_rb_two).performClick();
        // Taken slots are drawn in color_888888, and waiting for that colour shows the reloaded
        // schedule includes the new booking.
        int taken = ContextCompat.getColor(again, R.color.color_888888);
        TestEnv.waitUntil(() -> ((TextView) EnrolSteps.find(again.findViewById(R.id.abc_recyclerview), "09:00-10:00")).getCurrentTextColor() == taken);
        EnrolSteps.tapRow(again, R.id.abc_recyclerview, "09:00-10:00");
        // Tapping a taken slot is refused with its own message.
        assertEquals(again.getString(R.string.dqsjdbkx), ShadowToast.getTextOfLatestToast());

        BookingRecordActivity records = Robolectric.buildActivity(BookingRecordActivity.class).setup().get();
        // The booking records list shows the booked time.
        assertNotNull(EnrolSteps.row(records, R.id.recyclerView, "预约时间 ：09:00-10:00"));
    }
}

/*
 * Each test starts from a reset stub server, signs in through the login screen and enrols offline
 * in course 1, keeping both the order number and the order's numeric id for later calls. The tests
 * then build the course order list, the learning progress screen and the booking record list
 * directly, and check what they show and what they start against the rows the stub server holds.
 * Waits go through TestEnv.waitUntil because these screens fill from server replies that arrive
 * after setup.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** What the Mine tab opens after enrolment: course orders, learning progress, booking records. */
@RunWith(RobolectricTestRunner.class)
public class EnrolRecordsTest {
    private StubServer server;
    private String orderno;
    private int orderId;

    @Before
    public void enrol() {
        server = TestEnv.server();
        server.reset();
        EnrolSteps.login();
        orderno = EnrolSteps.enrolOffline(1);
        // Reads the first row of the orders table as the order just made; booking calls need this
        // numeric id, while the progress call takes the order number.
        orderId = server.table("orders").get(0).getAsJsonObject().get("course_order_id").getAsInt();
    }

    @Test
    public void courseOrdersListTheOrderAndOpenItsCourse() {
        CourseOrderListActivity orders = Robolectric.buildActivity(CourseOrderListActivity.class).setup().get();
        // row waits until a list row shows the course title, since the orders arrive from the
        // server after setup.
        EnrolSteps.row(orders, R.id.recyclerView, "C1手动挡普通班");
        // Tapping the link must start CourseDetailActivity carrying the enrolled course id 1 in
        // the ProfitApp_MSG extra.
        orders.findViewById(R.id.icol_tv_course_detail).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("ProfitApp_MSG", 0));
    }

    @Test
    public void learningProgressHighlightsTheStepsReached() {
        // Progress is set to 5 before the screen is built, so its first request already sees it;
        // the view held in fifth must turn red, the view checked next must be red as well, and the
        // last one checked must keep another colour.
        server.setOrderProgress(orderno, 5);
        LearnCarProgressActivity progress = Robolectric.buildActivity(LearnCarProgressActivity.class).setup().get();
        int red = ContextCompat.getColor(progress, R.color.color_FF0000);
        TextView fifth = progress.findViewById(R.id.alcp_tv_tgkmyks);
        TestEnv.waitUntil(() -> fifth.getCurrentTextColor() == red);
        assertEquals(red, ((TextView) progress.findViewById(R.id.alcp_tv_bm)).getCurrentTextColor());
        assertTrue(((TextView) progress.findViewById(R.id.alcp_tv_kmexx)).getCurrentTextColor() != red);
    }

    @Test
    public void bookingRecordsStartAndFinishAPracticeWithoutDuplicates() {
        // Nine slots a day: i runs 0 to 20, the day digit is 1 + i / 9 and the slot is i % 9, so i
        // = 9 is the second day's first slot and i = 20 the third day's third slot; 21 bookings
        // overflow one 20-row page by one.
        String[] slots = {"08:00-09:00", "09:00-10:00", "10:00-11:00", "11:00-12:00", "14:00-15:00",
                "15:00-16:00", "16:00-17:00", "17:00-18:00", "19:00-20:00"};
        for (int i = 0; i < 21; i++) {
            EnrolSteps.book(orderId, "2030-01-0" + (1 + i / 9), slots[i % 9]);
        }
        assertTrue(server.confirmBooking(21, true));   // the coach accepts the newest booking
        BookingRecordActivity records = Robolectric.buildActivity(BookingRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        TestEnv.waitUntil(() -> EnrolSteps.rows(records) == 20);
        // Position 20 is the 21st row, and reaching it makes the list ask for the next page.
        list.scrollToPosition(20);                      // the next page loads at the end
        TestEnv.waitUntil(() -> EnrolSteps.rows(records) == 21);
        list.scrollToPosition(0);

        // Each click goes through the server and the list reloads, so every step waits for the
        // next button text to appear before clicking it.
        EnrolSteps.row(records, R.id.recyclerView, records.getString(R.string.kslc));
        EnrolSteps.find(list, records.getString(R.string.kslc)).performClick();
        EnrolSteps.row(records, R.id.recyclerView, records.getString(R.string.jslc));
        EnrolSteps.find(list, records.getString(R.string.jslc)).performClick();
        EnrolSteps.row(records, R.id.recyclerView, records.getString(R.string.yywc));
        // Index 20 is the 21st booking, the one confirmed above; after the start and finish clicks
        // its status must read 3.
        JsonObject booking = server.bookings().get(20).getAsJsonObject();
        assertEquals(3, booking.get("practice_order_status").getAsInt());
        assertEquals(20, EnrolSteps.rows(records));      // the reload starts again from page 1
    }
}

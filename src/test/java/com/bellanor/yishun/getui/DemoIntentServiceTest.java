/*
 * Checks the push intent service. Starting it stores the push client id in UserAccount. A
 * transmitted JSON payload becomes notification 3 on a created channel, and its content intent
 * opens a screen chosen by the payload. runStartedService takes the next service start queued on
 * the application and runs it through Robolectric, so every push must be followed by one call to
 * it.
 */
package com.bellanor.yishun.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.view.activity.CourseOrderListActivity;
import com.bellanor.yishun.view.activity.LoginActivity;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's push service: it saves the client id and turns a payload into a notification that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DemoIntentServiceTest {
    /**
     * The one application used to send pushes, read queued service starts and reach the
     * notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the service the push stand-in asked for, as the system would. */
    private void runStartedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        // Fails at once if the queued start targets another component.
        assertEquals(DemoIntentService.class.getName(), intent.getComponent().getClassName());
        // create() followed by one startCommand with flags 0 and start id 1 is the lifecycle the
        // system gives a single start.
        Robolectric.buildService(DemoIntentService.class, intent).create().startCommand(0, 1);
    }

    private Intent pushAndOpen(String payload) {
        PushManager.getInstance().sendTransmission(app, payload);
        runStartedService();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both pushes are read back under id 3, so the second notification replaces the first one.
        Notification notification = shadowOf(manager).getNotification(3);
        // A null result means the notification names a channel that was never created.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // The saved intent inside the PendingIntent is the screen a tap on the notification would
        // open.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void savesTheClientIdAndRoutesPayloads() {
        // A start is already queued before any push, and running it is what stores the client id.
        runStartedService();
        assertEquals(PushManager.getInstance().getClientid(app), UserAccount.getUser_client_id());

        // With a stored user name and password the account counts as logged in, and the type 1
        // payload opens the course order list.
        UserAccount.setLogin_user_name("13800138000");
        UserAccount.setLogin_user_pwd("123456");
        Intent open = pushAndOpen("{\"course_order_id\":\"7\",\"type\":1}");
        assertEquals(CourseOrderListActivity.class.getName(), open.getComponent().getClassName());

        UserAccount.loginOut();
        // After logout, the type 6 payload opens LoginActivity.
        open = pushAndOpen("{\"course_order_id\":\"7\",\"type\":6}");
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
    }
}

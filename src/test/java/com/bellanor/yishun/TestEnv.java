package com.bellanor.yishun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests and the start command share: the server stand-in on 127.0.0.1 (the app is pointed
 * at it through its base-URL settings), the permissions a user grants, waiting for the app's
 * network replies, and following the screens the app starts.
 */
public final class TestEnv {
    private static StubServer server;
    private static int port;

    private TestEnv() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(port);
            port = server.getPort();
            String base = "http://127.0.0.1:" + server.getPort();
            System.setProperty("yishun.api.base", base);
            System.setProperty("yishun.dian.base", base);
        }
        return server;
    }

    /** Takes the network away: the next server() starts the stand-in again on the same port. */
    public static synchronized void stopServer() {
        server().stop();
        server = null;
    }

    public static void grantPermissions() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CALL_PHONE);
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    public static void waitUntil(BooleanSupplier condition) {
        // The limit is 15 s of wall time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Advances the looper 10 ms, then sleeps for real so background replies can be posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the arriving reply queued before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the given one starts, and starts it as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so the lambda stores it for use after the
        // wait.
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Only explicit intents can be followed. An intent without a component throws here.
        if (!next[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** The text of every shown TextView on the activity's screen, one per line. */
    public static String visibleText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden group is skipped as a whole, even if its children are set visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts add no line.
            if (text != null && text.length() > 0) {
                sb.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}

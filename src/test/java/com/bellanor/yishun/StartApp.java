package com.bellanor.yishun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bellanor.yishun.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command (see README): runs the app in Robolectric as a phone's launcher would, with the
 * server stand-in, the permissions it asks for granted as a user grants them, follows the app to the screen it
 * reaches, prints that screen's class and visible text, and saves target/screen.png.
 * Not part of the test suite (surefire excludes it unless asked for with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestEnv.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the splash screen through create, start and resume, as a launcher tap
        // would.
        ActivityController<? extends Activity> current = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Deque<ActivityController<? extends Activity>> backStack = new ArrayDeque<>();
        Deque<Intent> startedFor = new ArrayDeque<>();
        // follow the app while it starts and finishes screens; stop when nothing happens for 3 s
        ShadowActivity.PermissionsRequest answered = null;
        long quietSince = System.currentTimeMillis();
        // The 3 s quiet window restarts whenever a permission is answered or a screen changes.
        while (System.currentTimeMillis() - quietSince < 3000) {
            // Advances the main looper 50 ms. The real sleep after it lets network threads post
            // their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            Activity activity = current.get();
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            // The shadow keeps returning the last request, so comparing it with the answered one
            // stops it being granted on every pass.
            if (request != null && request != answered) {
                // the user grants what the app asks for (PERMISSION_GRANTED is 0)
                answered = request;
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
                quietSince = System.currentTimeMillis();
            } else if (activity.isFinishing() && !backStack.isEmpty()) {
                // back to the screen that started this one, with its result
                ActivityController<? extends Activity> parent = backStack.pop();
                // backStack and startedFor are pushed and popped together, so each parent gets the
                // intent it started with.
                shadowOf(parent.get()).receiveResult(startedFor.pop(), shadow.getResultCode(), shadow.getResultIntent());
                parent.resume();
                current = parent;
                quietSince = System.currentTimeMillis();
            } else {
                ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
                // an intent with no component is the system's own screen (the permission dialog)
                if (next != null && next.intent.getComponent() != null) {
                    // A finishing screen is not kept. Its successor replaces it, so backStack
                    // holds only screens that stay alive.
                    if (!activity.isFinishing()) {
                        current.pause();
                        backStack.push(current);
                        startedFor.push(next.intent);
                    }
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.intent.getComponent().getClassName());
                    current = Robolectric.buildActivity(cls, next.intent).setup();
                    quietSince = System.currentTimeMillis();
                }
            }
        }
        Activity screen = current.get();
        System.out.println("SCREEN: " + screen.getClass().getName());
        System.out.println(TestEnv.visibleText(screen));
        View decor = screen.getWindow().getDecorView();
        // Kept at least 1 by 1, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}

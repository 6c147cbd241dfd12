package com.bellanor.yishun.base;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * Robolectric starts this in place of BaseApplication in every test: the screens of earlier tests
 * in the same JVM are never destroyed and stay subscribed to EventBus's default bus, so each test
 * gets a new default bus before the app starts.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        try {
            // Uses EventBus's private static default field by name. Nulling it makes the next
            // getDefault() build a new bus.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The reset comes before super.onCreate, so the app's own registrations land on the new
        // bus.
        super.onCreate();
    }
}

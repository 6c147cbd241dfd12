/*
 * Thin wrappers over the default EventBus instance; the registration calls are guarded, so
 * repeating them is harmless.
 */
package com.bellanor.yishun.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 工具类
 */
public class EventBusUtils {

    private EventBusUtils() {
    }

    public static void registerEventBus(Object subscriber) {
        // EventBus throws if the same subscriber registers twice, which is why this check is
        // needed.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}

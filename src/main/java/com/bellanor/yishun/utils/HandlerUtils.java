/*
 * Wraps Handler so that each incoming message is passed to a listener reached through a weak
 * reference. Once the listener has been garbage-collected, later messages are dropped without
 * error.
 */
package com.bellanor.yishun.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler 工具类，弱引用持有消息接收者，避免内存泄漏
 */
public class HandlerUtils {

    private HandlerUtils() {
    }

    public static class HandlerHolder extends Handler {
        private final WeakReference<OnReceiveMessageListener> mListenerWeakReference;

        /**
         * Uses the no-argument Handler constructor, so it runs on the Looper of the thread that
         * creates it, and that thread must have a Looper.
         */
        public HandlerHolder(OnReceiveMessageListener listener) {
            mListenerWeakReference = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            OnReceiveMessageListener listener = mListenerWeakReference.get();
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }

    /**
     * 收到消息的回调
     */
    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }
}

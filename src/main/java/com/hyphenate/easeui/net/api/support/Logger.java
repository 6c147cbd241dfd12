/*
 * Logging sink that discards every line, so the interceptor's body-level logging prints nothing.
 */
package com.hyphenate.easeui.net.api.support;

public class Logger implements LoggingInterceptor.Logger {
    @Override
    public void log(String message) {
    }
}

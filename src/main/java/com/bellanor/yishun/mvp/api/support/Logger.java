/*
 * Logger callback for the logging interceptor; its log method has an empty body, so messages are
 * discarded.
 */
package com.bellanor.yishun.mvp.api.support;

public class Logger implements LoggingInterceptor.Logger {

    @Override
    public void log(String message) {
    }
}

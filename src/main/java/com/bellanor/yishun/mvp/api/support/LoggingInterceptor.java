/*
 * Wraps OkHttp's logging interceptor behind local Logger and Level types. Every log line goes to
 * the Logger given to the constructor, and requests pass straight through the wrapped interceptor.
 */
package com.bellanor.yishun.mvp.api.support;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络日志拦截器，交给 okhttp 的 HttpLoggingInterceptor 输出到 Logger
 */
public class LoggingInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    public enum Level {
        BODY
    }

    private final HttpLoggingInterceptor httpLoggingInterceptor;

    public LoggingInterceptor(final Logger logger) {
        httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                logger.log(message);
            }
        });
    }

    public LoggingInterceptor setLevel(Level level) {
        // Maps by constant name, so each Level here must exist under the same name in OkHttp's
        // Level, or valueOf throws; BODY logs headers and bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return httpLoggingInterceptor.intercept(chain);
    }
}

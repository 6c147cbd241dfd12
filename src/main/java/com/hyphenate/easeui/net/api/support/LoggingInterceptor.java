package com.hyphenate.easeui.net.api.support;

/**
 * 网络日志拦截器，与 App 的 LoggingInterceptor 相同（Logger、Level 随之继承）
 */
public class LoggingInterceptor extends com.bellanor.yishun.mvp.api.support.LoggingInterceptor {

    /**
     * Hands the logger straight to the App interceptor and adds nothing.
     */
    public LoggingInterceptor(Logger logger) {
        super(logger);
    }
}

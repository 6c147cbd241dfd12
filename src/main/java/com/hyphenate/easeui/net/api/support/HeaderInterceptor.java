package com.hyphenate.easeui.net.api.support;

/**
 * 请求头拦截器，与 App 的 HeaderInterceptor 相同
 */
public class HeaderInterceptor extends com.bellanor.yishun.mvp.api.support.HeaderInterceptor {
}

/*
 * Static d and e log methods whose bodies are empty, so calls produce no output.
 */
package com.bellanor.yishun.utils;

/**
 * @method 日志工具类
 */

public class LogUtils {

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }
}

/*
 * Formats the current time, lists consecutive dates starting from today, and maps a date string to
 * its Chinese weekday name, always formatting with Locale.CHINA.
 */
package com.bellanor.yishun.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeUtils() {
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowTimeString() {
        return getNowTimeString(DEFAULT_PATTERN);
    }

    /**
     * 按格式返回当前时间
     */
    public static String getNowTimeString(String pattern) {
        // A new SimpleDateFormat is created per call, so no formatter is shared; SimpleDateFormat
        // is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 从今天起连续 n 天的日期（今天、明天……），按格式返回
     */
    public static ArrayList<String> getPast7Date(int n, String pattern) {
        ArrayList<String> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Starts at today and moves forward one day per step, so n = 3 yields today, tomorrow and
        // the day after. Calendar rolls over month and year ends, and n <= 0 gives an empty list.
        for (int i = 0; i < n; i++) {
            list.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * 日期对应的星期，如 “周一”
     */
    public static String getWeek(String date, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return "";
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Monday (2) minus 1 picks index
        // 1, 周一.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}

/*
 * Static helpers for minute-precision display text and the current Unix time in seconds.
 */
package com.zennevik.copywriting.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public class DateUtil {

    //格式化时间
    public static String formatDate(Date date) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; it uses
        // the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    //当前时间戳，单位秒
    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }
}

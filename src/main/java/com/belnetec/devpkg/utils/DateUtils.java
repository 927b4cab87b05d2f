/*
 * Formats millisecond timestamps and Date values with SimpleDateFormat patterns in the default
 * locale and time zone. It also parses strings back to a Date or to milliseconds and builds
 * countdown text. A new formatter is created on every call, so no formatter instance is shared
 * between calls.
 */
package com.belnetec.devpkg.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化，时间参数均为毫秒，使用本地时区
 */
public class DateUtils {

    public static final String DATE_AND_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateAndTime(long time) {
        return formatUnixTime(time, DATE_AND_TIME);
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(long time) {
        return formatUnixTime(time, DATE);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatUnixTime(long time, String pattern) {
        return formatDate(new Date(time), pattern);
    }

    /**
     * The year is taken in the default time zone, so an instant near New Year can give different
     * years on devices in different zones.
     */
    public static int formatYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * @return 解析失败时为 null
     */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * @return 解析失败时为 0
     */
    public static long formatToLong(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    /**
     * 倒计时文字：不足一天为 HH:mm:ss，否则为 d天HH:mm:ss
     */
    public static String formatHoursDayMinSec(long duration) {
        // Negative durations count as zero, and milliseconds are truncated, so 1,999 ms shows
        // 00:00:01.
        long seconds = Math.max(0, duration / 1000);
        long days = seconds / 86400;
        // For example, 90,061,000 ms is 90,061 s: one day plus 01:01:01, which gives 1天01:01:01.
        String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + hms : hms;
    }
}

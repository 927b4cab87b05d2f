/*
 * Turns a Date into a short label chosen by how many calendar days lie between it and the time
 * from DateTimeManager.getInstance().getServerTime(), then wraps the label with String.format and
 * the format string. The constructor fixes the patterns, setOnlyShowWeeks optionally enables
 * weekday labels, and format picks one branch per call using daysBetween.
 */
package com.belnetec.devpkg.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 按与当前（服务器）时间的远近格式化：今天 "HH:mm"，昨天 "昨天 HH:mm"，
 * 本周（setOnlyShowWeeks）"星期X HH:mm"，今年 "MM/dd HH:mm"，更早 "yyyy/MM/dd HH:mm"；结果再套入 format（如 "%s"）
 */
public class DynamicTimeFormat {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private final String format;
    private final String yearPattern;
    private final String datePattern;
    private final String timePattern;
    /**
     * Defaults to false, so weekday labels appear only after setOnlyShowWeeks(true).
     */
    private boolean onlyShowWeeks;

    public DynamicTimeFormat(String format, String yearPattern, String datePattern, String timePattern) {
        this.format = format;
        this.yearPattern = yearPattern;
        this.datePattern = datePattern;
        this.timePattern = timePattern;
    }

    public DynamicTimeFormat setOnlyShowWeeks(boolean onlyShowWeeks) {
        this.onlyShowWeeks = onlyShowWeeks;
        return this;
    }

    public String format(Date date) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(DateTimeManager.getInstance().getServerTime());
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // The time part is computed once and reused by every branch.
        String time = pattern(timePattern, date);
        String text;
        int days = daysBetween(then, now);
        if (days == 0) {
            text = time;
        } else if (days == 1) {
            text = "昨天 " + time;
        } else if (onlyShowWeeks && days > 1 && days < 7 && then.get(Calendar.DAY_OF_WEEK) < now.get(Calendar.DAY_OF_WEEK)) {
            text = WEEKS[then.get(Calendar.DAY_OF_WEEK) - 1] + " " + time;
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            text = pattern(datePattern, date) + " " + time;
        } else {
            // Other years join yearPattern and datePattern with no separator, so the year pattern
            // must end with its own separator, e.g. "yyyy/" + "MM/dd".
            text = pattern(yearPattern + datePattern, date) + " " + time;
        }
        // format needs a slot such as %s for the label.
        return String.format(format, text);
    }

    /**
     * 两个时间之间相隔的自然日数（then 在 now 之后时为负）
     */
    private static int daysBetween(Calendar then, Calendar now) {
        // Working on clones leaves the caller's calendars unchanged.
        Calendar a = (Calendar) then.clone();
        Calendar b = (Calendar) now.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            // Pinning both days to noon leaves only whole-day gaps, and rounding absorbs a day
            // shortened or lengthened by a daylight-saving shift. For example, 23:50 yesterday to
            // 00:10 today becomes 86400000 ms, which is 1 day.
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000d);
    }

    private static String pattern(String pattern, Date date) {
        // A new SimpleDateFormat is made per call because instances are not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

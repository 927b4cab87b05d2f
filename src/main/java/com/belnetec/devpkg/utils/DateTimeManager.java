/*
 * Keeps one clock offset between the server and this device. The offset is set from a server
 * timestamp and added to System.currentTimeMillis on every read. It is volatile, so a value set on
 * one thread is seen by reads on others. isCurrentInTimeScope uses the corrected time to test a
 * daily window.
 */
package com.belnetec.devpkg.utils;

import java.util.Calendar;

/**
 * 服务器时间 = 本机时间 + 偏差；偏差由网络层按服务端应答的时间校准（setServerTime）
 */
public class DateTimeManager {

    private volatile long offset;

    private static final class Holder {
        private static final DateTimeManager INSTANCE = new DateTimeManager();
    }

    public static DateTimeManager getInstance() {
        return Holder.INSTANCE;
    }

    private DateTimeManager() {
    }

    /**
     * 本机时间（毫秒）
     */
    public long getLocalTime() {
        return System.currentTimeMillis();
    }

    /**
     * 服务器时间（毫秒），未校准时等于本机时间
     */
    public long getServerTime() {
        return getLocalTime() + offset;
    }

    /**
     * 以服务端当前时间（毫秒）校准
     */
    public void setServerTime(long serverTime) {
        // For example, a server time of 1,000,500 with a local time of 1,000,000 gives an offset
        // of 500, so later reads run 500 ms ahead of the device clock.
        offset = serverTime - getLocalTime();
    }

    /**
     * 当前服务器时间是否在 [开始, 结束) 时段内（本地时区的时:分）；结束早于开始时表示跨天，如 22:00 - 07:30
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getInstance().getServerTime());
        // Minutes since local midnight, from 0 to 1439.
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        int begin = beginHour * 60 + beginMin;
        int end = endHour * 60 + endMin;
        if (begin <= end) {
            return now >= begin && now < end;
        }
        // Wrapping window: with 22:00-07:30, begin is 1320 and end is 450, so 23:00 (1380) and
        // 06:00 (360) match but 12:00 (720) does not. When begin equals end, nothing matches.
        return now >= begin || now < end;
    }
}

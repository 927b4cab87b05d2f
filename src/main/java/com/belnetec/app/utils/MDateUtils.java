/*
 * Converts a seconds timestamp string to milliseconds only when it is exactly ten characters and
 * parses as a long. For example, "1234567890" gives 1234567890000; any other input gives 0.
 */
package com.belnetec.app.utils;

import android.text.TextUtils;

public class MDateUtils {

    /**
     * 获取毫秒时间戳
     * @param sTime 秒级时间戳
     * @return 毫秒时间戳
     */
    public static long getMillisTime(String sTime) {
        if (TextUtils.isEmpty(sTime)) return 0;
        try {
            long times = Long.parseLong(sTime);
            if (sTime.length() == 10) return times * 1000;
        } catch (Throwable ignored) {
        }
        return 0;

    }

}

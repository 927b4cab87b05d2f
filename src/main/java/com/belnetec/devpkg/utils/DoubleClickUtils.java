/*
 * Throttles clicks app-wide with one shared timestamp, so a click on one view can block a click on
 * another view within the interval.
 */
package com.belnetec.devpkg.utils;

import android.os.SystemClock;

/**
 * 防止连续点击
 */
public class DoubleClickUtils {

    private static long lastClickTime;

    /**
     * @return 距上一次（未被拦截的）点击不足 interval 毫秒
     */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

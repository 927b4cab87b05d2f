/*
 * Logs analytics events rather than sending them; the three-argument form passes null params.
 */
package com.belnetec.common.utils;

import android.content.Context;

import com.belnetec.devpkg.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计事件：事件名、发生时间与附加参数；本应用没有接入统计平台，事件写入日志
 */
public class ReportUtil {

    private static final String TAG = "ReportUtil";

    public static void onEventObject(Context context, String eventId, String time) {
        onEventObject(context, eventId, time, null);
    }

    public static void onEventObject(Context context, String eventId, String time, Map<String, ?> params) {
        Map<String, Object> event = new HashMap<>();
        if (params != null) {
            event.putAll(params);
        }
        // Put after the params, so a caller's own "time" key is overwritten: params holding time=x
        // and id=1 with time "12" log a map with time=12 and id=1.
        event.put("time", time);
        LogUtil.i(TAG, eventId + " " + event);
    }
}

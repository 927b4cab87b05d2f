/*
 * Thin wrappers around android.util.Log, with a default tag for the one-argument forms.
 */
package com.belnetec.devpkg.utils;

import android.util.Log;

/**
 * 日志输出，tag 缺省为 "LogUtil"
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so a null message still logs.
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * 网络日志
     */
    public static void handleMessage(String message) {
        // Network messages are logged at debug level under the tag RxHttp.
        d("RxHttp", message);
    }
}

/*
 * On API 26 only, for an activity whose theme is translucent or floating, sets the orientation in
 * the activity's stored ActivityInfo to unspecified, by reflection on a private field. Any
 * reflection failure is logged and ignored, and the orientation stays as declared.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Android 8.0 上透明/浮动窗口的 Activity 固定方向会抛异常，此时把声明的方向改为不指定
 */
public class ActivityHook {

    public static void hookOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentOrFloating(activity)) {
            return;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            LogUtil.e("ActivityHook", e.toString());
        }
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        // Reads both theme flags in one call. Index 0 is windowIsTranslucent and index 1 is
        // windowIsFloating, following the order of the array.
        TypedArray array = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean result = array.getBoolean(0, false) || array.getBoolean(1, false);
        array.recycle();
        return result;
    }
}

/*
 * Formats string resources with arguments via Context.getString. The context comes from a View or,
 * when that is null, from AppUtils.getApp().
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.view.View;

/**
 * 格式化字符串资源
 */
public class StringUtils {

    public static String format(Context context, int resId, Object... args) {
        // args fill the format slots of the resource, e.g. %1$s.
        return (context == null ? AppUtils.getApp() : context).getString(resId, args);
    }

    public static String format(View view, int resId, Object... args) {
        return format(view == null ? null : view.getContext(), resId, args);
    }
}

/*
 * Static helpers that read colors, drawables, int arrays and resource ids. When the given Context,
 * or a Fragment's context, is null they use the Application from AppUtils.
 */
package com.belnetec.devpkg.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.utils.AppUtils;

/**
 * 资源读取；Context 为空时使用 Application
 */
public class ResourceWrap {

    public static Resources getResources(Context context) {
        return nonNull(context).getResources();
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(nonNull(context), colorRes);
    }

    /**
     * @param color 如 "#FF4848"；无法解析时为 0（透明）
     */
    public static int getColor(String color) {
        // Null, empty, and any string Color.parseColor rejects all give 0; trimming first lets "
        // #FF4848 " parse the same as "#FF4848".
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(nonNull(context), drawableRes);
    }

    /**
     * @return 名为 name 的 drawable 资源 id，没有时为 defaultRes
     */
    public static int getDrawable(Context context, String name, int defaultRes) {
        if (TextUtils.isEmpty(name)) {
            return defaultRes;
        }
        Context ctx = nonNull(context);
        // getIdentifier searches this package's drawable type by name and returns 0 when nothing
        // matches, which is then replaced by defaultRes.
        int id = ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
        return id == 0 ? defaultRes : id;
    }

    public static int[] getIntArray(Context context, int arrayRes) {
        return getResources(context).getIntArray(arrayRes);
    }

    public static Context getNonNullContext(Fragment fragment) {
        // A null fragment and a fragment not attached (getContext() null) both fall through to the
        // Application.
        Context context = fragment == null ? null : fragment.getContext();
        return nonNull(context);
    }

    private static Context nonNull(Context context) {
        return context == null ? AppUtils.getApp() : context;
    }
}

/*
 * Converts between dp, sp and pixels, and reads dimension resources and screen sizes. Every method
 * that takes a Context falls back to the global Application's resources when the context is null.
 * dp2px uses the system resources instead, so app-level configuration overrides do not apply to
 * it.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp / sp / px 换算（结果四舍五入）
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // For example, 10 dp at density 2.75 is 27.5 px, which rounds to 28.
        return Math.round(dp * metrics(context).density);
    }

    /**
     * 以系统密度换算，无需 Context
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int px2dip(Context context, float px) {
        return Math.round(px / metrics(context).density);
    }

    public static float spToPx(Context context, float sp) {
        // Not rounded, unlike the dp methods. The sp unit follows the user's font scale setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context));
    }

    public static float getDimension(Context context, int dimenRes) {
        return resources(context).getDimension(dimenRes);
    }

    public static int getDimensionAsInt(Context context, int dimenRes) {
        // getDimensionPixelSize rounds and gives at least 1 px for any non-zero size, while
        // getDimension keeps the fraction.
        return resources(context).getDimensionPixelSize(dimenRes);
    }

    /**
     * 尺寸资源的 dp 值
     */
    public static int dimenResToDp(Context context, int dimenRes) {
        // Goes through pixels and back: 16dp at density 2.75 is 44 px, which converts back to 16.
        return px2dip(context, getDimension(context, dimenRes));
    }

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * 屏幕物理尺寸（含系统栏）
     */
    public static int getRealScreenWidth(Context context) {
        return ScreenUtils.getRealMetrics(context).widthPixels;
    }

    public static int getRealScreenHeight(Context context) {
        return ScreenUtils.getRealMetrics(context).heightPixels;
    }

    private static Resources resources(Context context) {
        return (context == null ? AppUtils.getApp() : context).getResources();
    }

    private static DisplayMetrics metrics(Context context) {
        return resources(context).getDisplayMetrics();
    }
}

/*
 * Returns display sizes in pixels from the resources' DisplayMetrics, plus the status bar height
 * and the real display size. Every method falls back to AppUtils.getApp() when the context is
 * null.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.util.Pair;

/**
 * 屏幕尺寸（像素）
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Returns the height for the requested orientation, as computed by getScreenWidthAndHeight.
     */
    public static int getScreenHeight(Context context, int orientation) {
        return getScreenWidthAndHeight(context, orientation).second;
    }

    /**
     * @param orientation Configuration.ORIENTATION_PORTRAIT / LANDSCAPE 时按该方向给出宽高，其他值按当前方向
     * @return (宽, 高)
     */
    public static Pair<Integer, Integer> getScreenWidthAndHeight(Context context, int orientation) {
        DisplayMetrics metrics = metrics(context);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Portrait puts the shorter side as width: metrics of 2340 x 1080 taken in landscape give
        // (1080, 2340).
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return Pair.create(Math.min(width, height), Math.max(width, height));
        }
        // Landscape swaps the other way. Other orientation values keep the metrics as they are.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return Pair.create(Math.max(width, height), Math.min(width, height));
        }
        return Pair.create(width, height);
    }

    public static int getStatusBarHeight(Context context) {
        Context ctx = context == null ? AppUtils.getApp() : context;
        // Looks up the framework dimen by name. getIdentifier returns 0 when it is absent, which
        // gives a height of 0.
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Package-private. It asks the default display for its full real size, unlike the resource
     * metrics used elsewhere in this class.
     */
    static DisplayMetrics getRealMetrics(Context context) {
        Context ctx = context == null ? AppUtils.getApp() : context;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    private static DisplayMetrics metrics(Context context) {
        // Resource metrics follow the context's configuration, so width and height swap with the
        // current orientation.
        return (context == null ? AppUtils.getApp() : context).getResources().getDisplayMetrics();
    }
}

/*
 * Returns true unless the configuration reports landscape, so undefined orientations count as
 * portrait; a null context gives false.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 屏幕方向
 */
public class ScreenOrientationUtil {

    public static boolean isScreenPortrait(Context context) {
        return context != null && context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}

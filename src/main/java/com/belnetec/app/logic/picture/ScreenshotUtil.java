/*
 * Turns the secure-window flag on or off, which controls whether the window's content can be
 * captured in screenshots. Each Context overload finds the Activity and forwards to the Window
 * overload. A missing activity or window makes either call do nothing. Forbidding is skipped when
 * FlavorUtil.isHuaweiOpen reports true for "huawei", while allowing clears the flag whenever a
 * window exists.
 */
package com.belnetec.app.logic.picture;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.devpkg.utils.ContextUtil;

public class ScreenshotUtil {


    public static void forbidScreenshots(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        if (activity == null) {
            return;
        }
        forbidScreenshots(activity.getWindow());
    }

    public static void forbidScreenshots(Window window) {
        if (window == null) {
            return;
        }
        //标识 不允许截屏
        if (TextUtils.equals("huawei", "demo") ||
                FlavorUtil.isHuaweiOpen("huawei")) {
            // In the huawei open flavor the flag is not set, so screenshots stay possible there.
            return;
        }
        // addFlags adds FLAG_SECURE and leaves the window's other flags as they were;
        // allowScreenshots clears only this one flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void allowScreenshots(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        if (activity == null) {
            return;
        }
        allowScreenshots(activity.getWindow());
    }

    public static void allowScreenshots(Window window) {
        if (window == null) {
            return;
        }
        //标识 允许截屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}

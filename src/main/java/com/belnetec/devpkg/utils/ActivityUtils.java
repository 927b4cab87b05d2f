/*
 * Resolves an Activity from any Context and returns its window's decor view or its
 * android.R.id.content container. Each method returns null when no Activity is found or the view
 * is absent.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActivityUtils {

    /**
     * 获取Activity的最顶部View
     */
    public static View getDecorView(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        return activity != null ? activity.getWindow().getDecorView() : null;
    }

    /**
     * 获取Activity Content 最顶部根布局
     */
    public static FrameLayout getContentView(Context context) {
        View decorView = getDecorView(context);
        return (FrameLayout) (decorView != null ? decorView.findViewById(android.R.id.content) : null);
    }
}

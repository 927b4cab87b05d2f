/*
 * Reads the app's name, version and launcher facts from the PackageManager. When the given context
 * is null, it uses the context from AppUtils.getApp().
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用包信息
 */
public class PackageUtils {

    public static String getPackageName(Context context) {
        return ctx(context).getPackageName();
    }

    public static String getAppName(Context context) {
        Context ctx = ctx(context);
        // loadLabel returns a CharSequence, which may be styled; String.valueOf flattens it.
        return String.valueOf(ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()));
    }

    public static long getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // getLongVersionCode combines versionCode and versionCodeMajor into one long.
        return info == null ? 0 : info.getLongVersionCode();
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Missing package info or an unset versionName gives an empty string.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * activity 是否为应用的启动页（清单中的 LAUNCHER Activity）
     */
    public static boolean isFirstActivity(Activity activity) {
        // The launch intent is the one the LAUNCHER entry resolves to. An app without one gives
        // false.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // Exact class names are compared, so a subclass of the launcher Activity does not count.
        return component != null && component.getClassName().equals(activity.getClass().getName());
    }

    private static PackageInfo packageInfo(Context context) {
        Context ctx = ctx(context);
        try {
            // Flags 0 asks for basic info only. NameNotFoundException maps to null, which callers
            // turn into 0 or an empty string.
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static Context ctx(Context context) {
        return context == null ? AppUtils.getApp() : context;
    }
}

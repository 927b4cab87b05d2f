/*
 * Holds the process Application once init is called, and registers AppManager as its lifecycle
 * callback at that moment. When init has not run, getApp falls back to reflection on the
 * framework's ActivityThread and does not store the result.
 */
package com.belnetec.devpkg.utils;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * 全局 Application。由 Application.onCreate 调用 init，同时开始记录 Activity 栈（AppManager）
 */
public class AppUtils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    public static void init(Application app) {
        // A null argument, or a repeat call with the same Application, is ignored, so AppManager
        // is registered only once per Application.
        if (sApp == app || app == null) {
            return;
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static Application getApp() {
        if (sApp == null) {
            // 尚未 init 时取当前进程的 Application
            try {
                @SuppressLint("PrivateApi")
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                // currentApplication is static, so it is invoked with a null receiver.
                Object app = activityThread.getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    return (Application) app;
                }
            } catch (Exception e) {
                LogUtil.e("AppUtils", e.toString());
            }
        }
        return sApp;
    }
}

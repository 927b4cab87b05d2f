/*
 * Shows system toasts, plain or from a custom layout, keeping at most one on screen. Each show
 * runs on the main thread, cancels the toast kept in sToast, then stores and shows the new one.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast 提示，任何线程都可调用，新的提示会取消上一条
 */
public class ToastUtils {

    /**
     * Posts work to the main thread when the caller is on another thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Holds the latest toast. The main-thread runnables in show and showCustom replace it, and
     * cancel hides and clears it.
     */
    private static Toast sToast;

    public static void show(String msg) {
        show(AppUtils.getApp(), true, msg);
    }

    public static void show(int resId) {
        Context context = AppUtils.getApp();
        show(context, true, context.getString(resId));
    }

    public static void showLong(String msg) {
        show(AppUtils.getApp(), false, msg);
    }

    /**
     * @param isShort true 为短时提示，false 为长时提示
     */
    public static void show(Context context, boolean isShort, String msg) {
        // Empty or null messages are ignored, so no blank toast appears.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is taken so that a toast does not hold on to an Activity.
        Context appContext = (context == null ? AppUtils.getApp() : context).getApplicationContext();
        // The context and message are captured before posting, so on background threads the call
        // returns at once.
        runOnMain(() -> {
            cancel();
            sToast = Toast.makeText(appContext, msg, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            sToast.show();
        });
    }

    /**
     * 以布局 layoutId 显示，文字放入布局中的 TextView
     */
    @SuppressWarnings("deprecation")
    public static void showCustom(String msg, int layoutId) {
        Context context = AppUtils.getApp();
        runOnMain(() -> {
            cancel();
            // Inflated with no parent, so the root's XML layout parameters are not applied.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            // The first TextView found depth-first gets the message. A layout without one is shown
            // unchanged.
            TextView textView = findTextView(view);
            if (textView != null) {
                textView.setText(msg);
            }
            sToast = new Toast(context);
            sToast.setView(view);
            sToast.setDuration(Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the work runs immediately, keeping show and cancel in call order. On
        // other threads it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}

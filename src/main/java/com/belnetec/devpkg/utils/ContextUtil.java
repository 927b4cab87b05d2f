/*
 * Walks a Context down its chain of ContextWrapper base contexts until an Activity is found. Typed
 * lookups and a liveness check are built on top of that walk.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * 从 Context（可能被包装）找到所在的 Activity
 */
public class ContextUtil {

    public static Activity getActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // A context that is neither an Activity nor a wrapper ends the walk with null.
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            // For example, a ContextThemeWrapper around an Activity yields the Activity on the
            // second pass.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        Activity activity = getActivity(context);
        // Null when no Activity is found or when it is of another type.
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    public static ComponentActivity getComponentActivity(Context context) {
        Activity activity = getActivity(context);
        return activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
    }

    /**
     * context 为空，或所在 Activity 正在结束/已销毁；不属于 Activity 的 Context（如 Application）视为存活
     */
    public static boolean isActivityDestroy(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = getActivity(context);
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }
}

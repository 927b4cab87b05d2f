/*
 * Static helpers for starting, finishing and backing out of pages; a null Context is replaced by
 * the Application from AppUtils. Every start ends in startActivity(Context, Intent, Bundle), which
 * adds FLAG_ACTIVITY_NEW_TASK when no Activity can be found for the context. The launch variants
 * first try the caller's ILauncher result launcher so the callback receives the result. Without
 * one they fall back to a plain start and the callback never runs. Container pages receive their
 * fragment class and arguments as extras under ContainerUtils keys.
 */
package com.belnetec.devpkg.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.base.ContainerUtils;
import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;

/**
 * 页面跳转。非 Activity 的 Context 以新任务启动
 */
public class LaunchManager {

    public static void startActivity(Context context, Class<? extends Activity> cls) {
        startActivity(context, cls, null);
    }

    /**
     * @param extras 放入 Intent 的参数
     */
    public static void startActivity(Context context, Class<? extends Activity> cls, Bundle extras) {
        Context ctx = nonNull(context);
        Intent intent = new Intent(ctx, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(ctx, intent, null);
    }

    public static void startActivity(Context context, Intent intent) {
        startActivity(context, intent, null);
    }

    /**
     * @param options 转场动画等启动选项
     */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        // A null intent is ignored instead of being passed to the framework.
        if (intent == null) {
            return;
        }
        Context ctx = nonNull(context);
        // An Application or Service context cannot start an Activity in an existing task, so such
        // contexts get the new-task flag.
        if (ContextUtil.getActivity(ctx) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent, options);
    }

    /**
     * 启动 cls；context 是 ILauncher 时结果交给 callback
     */
    public static void launch(Context context, Class<? extends Activity> cls, Bundle extras, ActivityResultCallback<ActivityResult> callback) {
        Context ctx = nonNull(context);
        Intent intent = new Intent(ctx, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The result path is used only when the resolved Activity is an ILauncher with a
        // registered launcher; otherwise the page opens normally and the callback is dropped.
        Activity activity = ContextUtil.getActivity(ctx);
        if (activity instanceof ILauncher && ((ILauncher) activity).getActivityResultLauncher() != null) {
            ((ILauncher) activity).launch(intent, null, callback);
        } else {
            startActivity(ctx, intent, null);
        }
    }

    /**
     * 以 container 为容器打开 fragment，结果交给 callback
     */
    public static void lunchContainerActivity(ILauncher launcher, Class<? extends ILauncher> container, Class<? extends Fragment> fragment, Bundle bundle, ActivityResultCallback<ActivityResult> callback) {
        // The context comes from a Fragment launcher's host or from a launcher that is itself a
        // Context; a detached Fragment yields null and nothing is launched.
        Context context = launcher instanceof Fragment ? ((Fragment) launcher).getContext() : launcher instanceof Context ? (Context) launcher : null;
        if (context == null) {
            return;
        }
        Intent intent = containerIntent(context, container, fragment, bundle);
        if (launcher.getActivityResultLauncher() != null) {
            launcher.launch(intent, null, callback);
        } else {
            startActivity(context, intent, null);
        }
    }

    /**
     * 以 container 为容器打开 fragment
     */
    public static void startContainerActivity(Context context, Class<? extends ILauncher> container, Class<? extends Fragment> fragment, Bundle bundle) {
        Context ctx = nonNull(context);
        startActivity(ctx, containerIntent(ctx, container, fragment, bundle), null);
    }

    public static void finishActivity(Activity activity) {
        // A null Activity is ignored, and one already finishing is not asked to finish again.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束 context 所在的 Activity
     */
    public static void finishActivity(Context context) {
        finishActivity(ContextUtil.getActivity(context));
    }

    public static void onBackPressed(Activity activity) {
        // ComponentActivity goes through its OnBackPressedDispatcher, so registered back callbacks
        // run before the default handling.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void startAppSettingActivity(Context context) {
        Context ctx = nonNull(context);
        // The "package" URI carrying this app's package name points the system details screen at
        // this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.getPackageName(), null));
        startActivity(ctx, intent, null);
    }

    private static Intent containerIntent(Context context, Class<? extends ILauncher> container, Class<? extends Fragment> fragment, Bundle bundle) {
        Intent intent = new Intent(context, container);
        // The fragment Class is stored as a Serializable extra;
        // ContainerUtils.getFragmentFromIntent reads it back under the same key.
        intent.putExtra(ContainerUtils.FRAGMENT_CLASS, fragment);
        if (bundle != null) {
            intent.putExtra(ContainerUtils.BUNDLE, bundle);
        }
        return intent;
    }

    private static Context nonNull(Context context) {
        // Falls back to the Application, which is why starts from here may need the new-task flag.
        return context == null ? AppUtils.getApp() : context;
    }
}

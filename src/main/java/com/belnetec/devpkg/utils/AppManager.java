/*
 * Tracks live activities in creation order as a lifecycle callback, with the newest on top, and
 * counts started activities to tell whether the app is in the foreground. An activity is pushed in
 * onActivityCreated and removed in onActivityDestroyed; the finish helpers remove it earlier and
 * then call finish. Each finishing loop iterates over a copy of the stack, because finishActivity
 * removes entries from the stack during the loop.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈，栈顶为当前 Activity。由 AppUtils.init 注册为生命周期回调
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private final Stack<Activity> activityStack = new Stack<>();
    private int startedCount;

    private static final class Holder {
        private static final AppManager INSTANCE = new AppManager();
    }

    public static AppManager getInstance() {
        return Holder.INSTANCE;
    }

    private AppManager() {
    }

    /**
     * Returns the live stack itself, not a copy, so any change the caller makes affects this
     * manager.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public Activity currentActivity() {
        // The most recently created activity that is still tracked, which is not necessarily the
        // resumed one.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finish so it leaves the stack at once. The later onActivityDestroyed
            // then finds nothing to remove.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match only, so subclasses of cls are not finished.
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束除当前 Activity 外的所有 Activity
     */
    public void finishOtherActivity() {
        Activity current = currentActivity();
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != current) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 从栈顶跳过 offset 个后，结束其下的 count 个 Activity
     */
    public void finishPreviousActivity(int offset, int count) {
        List<Activity> activities = new ArrayList<>(activityStack);
        // With five activities, offset 1 and count 2, end is 3 and indices 3 and 2 are finished,
        // leaving the top activity and the two oldest.
        int end = activities.size() - 1 - offset;
        // The loop stops at the bottom of the stack if count runs past it. A count of zero or
        // less, or an offset at or beyond the stack size, finishes nothing.
        for (int i = end; i >= 0 && i > end - count; i--) {
            finishActivity(activities.get(i));
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }

    public void exitApp() {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 没有存活的 Activity
     */
    public boolean isAppExit() {
        // The stack also empties right after the finish helpers run, not only after onDestroy,
        // because finishing removes entries early.
        return activityStack.isEmpty();
    }

    /**
     * 至少有一个 Activity 处于 started 状态
     */
    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Floored at zero so an unmatched stop never drives the count negative.
        startedCount = Math.max(0, startedCount - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }
}

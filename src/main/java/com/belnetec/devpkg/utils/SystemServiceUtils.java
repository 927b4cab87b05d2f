/*
 * Shortcuts for fetching system services from a context. The layout, input and job helpers are
 * instance methods on the singleton INSTANCE, while getLocationManager is static.
 */
package com.belnetec.devpkg.utils;

import android.app.job.JobScheduler;
import android.content.Context;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统服务
 */
public class SystemServiceUtils {

    public static final SystemServiceUtils INSTANCE = new SystemServiceUtils();

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private SystemServiceUtils() {
    }

    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public InputMethodManager getInputMethodManager(Context context) {
        // getSystemService returns null when the service is not available, so these casts can
        // yield null.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public JobScheduler getJobScheduler(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}

// Stand-in for XXPermissions (com.hjq.permissions, not served): checks and requests permissions through the Android APIs.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        return permission(permissions == null ? null : permissions.toArray(new String[0]));
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Grants at once what is held already; otherwise hands the request to the interceptor, which launches it. */
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || permissions.isEmpty()) {
            return;
        }
        IPermissionInterceptor steps = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        List<String> all = new ArrayList<>(permissions);
        if (getDenied(activity, all).isEmpty()) {
            steps.grantedPermissionRequest(activity, all, all, true, callback);
            steps.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        steps.launchPermissionRequest(activity, all, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (!checkOne(context, permission)) {
                    denied.add(permission);
                }
            }
        }
        return denied;
    }

    /** The permissions that a settings page grants rather than the runtime dialog. */
    public static boolean isSpecial(String permission) {
        // Only these four count as special in this stub, while XXPermissions treats more
        // permissions as granted on a settings page, such as usage access and exact alarms.
        return android.Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || android.Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || android.Manifest.permission.WRITE_SETTINGS.equals(permission)
                || android.Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    /**
     * This stub calls each check directly, whatever the device's Android version; XXPermissions
     * adapts permissions added in later versions, for example checking all-files access through
     * the storage permissions on older systems.
     */
    static boolean checkOne(Context context, String permission) {
        switch (permission) {
            case android.Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return Environment.isExternalStorageManager();
            case android.Manifest.permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case android.Manifest.permission.WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            case android.Manifest.permission.REQUEST_INSTALL_PACKAGES:
                return context.getPackageManager().canRequestPackageInstalls();
            default:
                return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        startPermissionActivity(activity, Arrays.asList(permissions), null);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionPageFragment.launch(activity, new ArrayList<>(permissions), callback);
    }

    public static void startPermissionActivity(Fragment fragment, String[] permissions, OnPermissionPageCallback callback) {
        startPermissionActivity(fragment.requireActivity(), Arrays.asList(permissions), callback);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

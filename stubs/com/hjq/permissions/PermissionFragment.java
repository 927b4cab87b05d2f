// Stand-in for XXPermissions' PermissionFragment (com.hjq.permissions, not served): a headless fragment that asks the system.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the special permissions on their settings pages one after another, then for the runtime
 * ones in one system dialog, and reports the outcome through the interceptor.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final String TAG = "com.hjq.permissions.PermissionFragment";
    private static final int REQUEST_CODE = 1025;

    private ArrayList<String> allPermissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private final List<String> specialPending = new ArrayList<>();
    private boolean started;

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = permissions;
        fragment.interceptor = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allPermissions == null) {
            // Recreated by the system without its request: nothing to answer.
            detach();
            return;
        }
        if (started) {
            return;
        }
        started = true;
        for (String permission : allPermissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.checkOne(getActivity(), permission)) {
                specialPending.add(permission);
            }
        }
        next();
    }

    private void next() {
        if (!specialPending.isEmpty()) {
            String permission = specialPending.remove(0);
            Intent intent = new Intent(settingsAction(permission),
                    Uri.parse("package:" + getActivity().getPackageName()));
            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (RuntimeException e) {
                next();
            }
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : allPermissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.checkOne(getActivity(), permission)) {
                runtime.add(permission);
            }
        }
        if (runtime.isEmpty()) {
            finish();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
        }
    }

    private static String settingsAction(String permission) {
        switch (permission) {
            case android.Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
            case android.Manifest.permission.SYSTEM_ALERT_WINDOW:
                return Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
            case android.Manifest.permission.WRITE_SETTINGS:
                return Settings.ACTION_MANAGE_WRITE_SETTINGS;
            // Any special permission other than the three above opens the unknown-app-sources
            // settings page here, whereas XXPermissions sends each of its other special
            // permissions to its own settings page.
            default:
                return Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && allPermissions != null) {
            next();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE && allPermissions != null) {
            finish();
        }
    }

    /** Sorts the permissions into granted and denied and tells the interceptor. */
    private void finish() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : allPermissions) {
            (XXPermissions.checkOne(activity, permission) ? granted : denied).add(permission);
        }
        boolean all = denied.isEmpty();
        if (all) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, true, callback);
        } else {
            // Denied for good when the system would no longer show its dialog for it.
            boolean never = false;
            for (String permission : denied) {
                if (XXPermissions.isSpecial(permission) || !activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                    break;
                }
            }
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, never, callback);
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, allPermissions, granted, false, callback);
            }
        }
        interceptor.finishPermissionRequest(activity, allPermissions, all, callback);
        detach();
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        allPermissions = null;
    }
}

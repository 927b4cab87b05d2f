// Stand-in for XXPermissions' settings-page step (com.hjq.permissions, not served): opens the app's permission page.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;

/** Opens the app's details page in the system settings and on return reports whether all is granted. */
@SuppressWarnings("deprecation")
public final class PermissionPageFragment extends Fragment {

    private static final String TAG = "com.hjq.permissions.PermissionPageFragment";
    private static final int REQUEST_CODE = 1026;

    private ArrayList<String> permissions;
    private OnPermissionPageCallback callback;
    private boolean started;

    static void launch(Activity activity, ArrayList<String> permissions, OnPermissionPageCallback callback) {
        PermissionPageFragment fragment = new PermissionPageFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null || started) {
            return;
        }
        started = true;
        // This stub always opens the app's details page, whatever is asked for; XXPermissions
        // instead picks the settings page that matches the permissions, such as the all-files
        // access page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getActivity().getPackageName()));
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || permissions == null) {
            return;
        }
        Activity activity = getActivity();
        OnPermissionPageCallback pageCallback = callback;
        boolean granted = XXPermissions.isGranted(activity, permissions);
        permissions = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (pageCallback == null) {
            return;
        }
        if (granted) {
            pageCallback.onGranted();
        } else {
            pageCallback.onDenied();
        }
    }
}

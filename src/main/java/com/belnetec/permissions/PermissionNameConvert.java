/*
 * Maps Android permission strings to readable group names and joins them for display.
 * permissionsToNames looks up each permission through getNameRes, resolves the string resource and
 * drops repeats. listToString joins the names with a resource separator, and getPermissionString
 * chains the two.
 */
package com.belnetec.permissions;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限名称转换：把权限转成用户看得懂的名称。
 */
public class PermissionNameConvert {

    /**
     * The names of the permissions' groups, each once and in order; permissions without a name are left out.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // Always returns a new list, possibly empty but never null, so callers can check isEmpty
        // directly.
        List<String> names = new ArrayList<>();
        if (context == null || permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            int nameRes = getNameRes(permission);
            // Zero means there is no mapping, so unknown and null permissions are skipped.
            if (nameRes == 0) {
                continue;
            }
            String name = context.getString(nameRes);
            // Repeats are found by the resolved text. For example, READ_EXTERNAL_STORAGE and
            // WRITE_EXTERNAL_STORAGE both give the storage name, which is added once. The list
            // keeps first-seen order.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * The names joined into one text, e.g. "camera, microphone".
     */
    public static String listToString(Context context, List<String> names) {
        // Null or empty input returns an empty string before context is touched.
        if (names == null || names.isEmpty()) {
            return "";
        }
        // The separator comes from a string resource, so it follows the app's resource
        // configuration.
        return TextUtils.join(context.getString(R.string.common_permission_comma), names);
    }

    public static String getPermissionString(Context context, List<String> permissions) {
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * Returns a string resource id, or 0 when the permission has no name. Several permissions
     * share one id, which is how they collapse into one group name.
     */
    private static int getNameRes(String permission) {
        if (permission == null) {
            return 0;
        }
        switch (permission) {
            case Manifest.permission.CAMERA:
                return R.string.common_permission_camera;
            case Manifest.permission.RECORD_AUDIO:
                return R.string.common_permission_microphone;
            // Fine and coarse location share one name; background location has its own.
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return R.string.common_permission_location;
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return R.string.common_permission_background_location;
            case Manifest.permission.ACCESS_MEDIA_LOCATION:
                return R.string.common_permission_media_location;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return R.string.common_permission_storage;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
                return R.string.common_permission_media_images_video;
            case Manifest.permission.READ_MEDIA_AUDIO:
                return R.string.common_permission_media_audio;
            case Manifest.permission.POST_NOTIFICATIONS:
                return R.string.common_permission_notification;
            case Manifest.permission.BODY_SENSORS:
            case Manifest.permission.BODY_SENSORS_BACKGROUND:
                return R.string.common_permission_body_sensors;
            case Manifest.permission.READ_SMS:
            case Manifest.permission.RECEIVE_SMS:
                return R.string.common_permission_sms;
            default:
                return 0;
        }
    }
}

package com.belnetec.permissions;

import android.Manifest;
import android.os.Build;

/**
 * 读取媒体文件所需的权限。
 */
public class PermissionConfig {

    /**
     * The permissions for reading media of a choose mode (PermissionChecker.TYPE_ALL, TYPE_IMAGE, TYPE_VIDEO,
     * TYPE_AUDIO). From Android 13 they are the media permissions of that type (images and videos for TYPE_ALL);
     * before, the storage permissions.
     */
    public static String[] getReadWritePermissionArray(int chooseMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            switch (chooseMode) {
                case PermissionChecker.TYPE_IMAGE:
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                case PermissionChecker.TYPE_VIDEO:
                    return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
                case PermissionChecker.TYPE_AUDIO:
                    return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
                default:
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}

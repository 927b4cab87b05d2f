/*
 * Builds per-app media directories under the app's external files area, falling back to a folder
 * of the same name in internal files storage when that area is unavailable. Both public methods go
 * through dir, which creates the folder if it is missing and returns its absolute path with a
 * trailing separator.
 */
package com.belnetec.picture.lib.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用私有目录下的媒体文件目录（不需要存储权限）
 */
public class FileUtils {

    /**
     * 拍照、录像输出的目录
     */
    public static String getSandboxCameraOutputPath(Context context) {
        return dir(context, Environment.DIRECTORY_DCIM, "Camera");
    }

    /**
     * 裁剪等处理后的图片的目录
     */
    public static String getSandboxPath(Context context) {
        return dir(context, Environment.DIRECTORY_PICTURES, "Sandbox");
    }

    private static String dir(Context context, String type, String name) {
        File root = context.getExternalFilesDir(type);
        if (root == null) {
            root = new File(context.getFilesDir(), type);
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}

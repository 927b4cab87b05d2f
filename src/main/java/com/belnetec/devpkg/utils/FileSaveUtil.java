/*
 * Writes a bitmap as a full-quality JPEG into the app's pictures directory. It prefers external
 * app storage and falls back to an internal Pictures folder when getExternalFilesDir returns null.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 保存图片
 */
public class FileSaveUtil {

    /**
     * 以 JPEG 写入应用的图片目录
     *
     * @return 文件路径，失败时为 null
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // mkdirs also creates missing parent directories. If it fails, the method returns null.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.e("FileSaveUtil", e.toString());
            return null;
        }
    }
}

/*
 * Encodes an image file as a single-line Base64 string of its JPEG recompression.
 */
package com.belnetec.devpkg.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片编码
 */
public class ImageUtils {

    /**
     * 读取图片文件，按 quality 压缩为 JPEG 后转 Base64；读取失败时为空串
     */
    public static String bitmapToString(String path, int quality) {
        // decodeFile returns null when the path is missing or is not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // NO_WRAP leaves out line breaks, so the text is one line. quality is the 0-100 JPEG
        // setting.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

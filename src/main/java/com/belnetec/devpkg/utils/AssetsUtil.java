/*
 * Reads a whole asset file as UTF-8 text.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * assets 文件读取
 */
public class AssetsUtil {

    /**
     * 读出整个文件（逐行拼接），失败时为空串
     */
    public static String readLine(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, because lines are joined with nothing between them;
                // lines a and b read back as ab.
                builder.append(line);
            }
        } catch (Exception e) {
            // On any failure, the text read so far is returned. This is empty when the file cannot
            // be opened.
            LogUtil.e("AssetsUtil", e.toString());
        }
        return builder.toString();
    }
}

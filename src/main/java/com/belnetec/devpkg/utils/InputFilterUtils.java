/*
 * Provides an EditText input filter that keeps only letters and digits.
 */
package com.belnetec.devpkg.utils;

import android.text.InputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入过滤
 */
public class InputFilterUtils {

    /**
     * 禁止输入空格和特殊字符（只允许中英文、数字）；返回可继续添加的列表
     */
    public static List<InputFilter> createEditTextInhibitInputSpaChat() {
        List<InputFilter> filters = new ArrayList<>();
        // Returning null accepts the inserted text unchanged; returning the builder replaces it
        // with only the kept characters. For example, pasting "ab c!" inserts "abc".
        // Character.isLetterOrDigit accepts any Unicode letter, so Chinese characters pass.
        filters.add((source, start, end, dest, dstart, dend) -> {
            StringBuilder builder = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    builder.append(c);
                } else {
                    changed = true;
                }
            }
            return changed ? builder : null;
        });
        return filters;
    }
}

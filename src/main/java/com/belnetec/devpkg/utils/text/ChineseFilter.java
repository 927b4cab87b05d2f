/*
 * Removes Han-script characters from inserted text, and gives a static check for whether a string
 * contains any Han character. CJK punctuation and kana belong to other scripts, so they pass
 * through.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤输入中的中文字符
 */
public class ChineseFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isChinese(c)) {
                changed = true;
            } else {
                builder.append(c);
            }
        }
        // A null result tells Android to keep the source unchanged; otherwise the kept characters
        // replace it. For example, inserting a中b yields ab, and an insert made only of Han
        // characters yields an empty string.
        return changed ? builder : null;
    }

    /**
     * 含有中文字符
     */
    public static boolean isChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isChinese(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isChinese(char c) {
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        return script == Character.UnicodeScript.HAN;
    }
}

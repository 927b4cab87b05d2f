/*
 * Colours substrings of a text with foreground spans. getColorString builds the SpannableString,
 * and fillColor sets a one-pair result on a TextView through the shared instance.
 */
package com.belnetec.devpkg.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.util.Pair;

/**
 * 文字着色
 */
public class MyTextUtils {

    private static final MyTextUtils INSTANCE = new MyTextUtils();

    public static MyTextUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 把 text 中每个 pair.second 的第一次出现染成 pair.first 的颜色
     */
    @SafeVarargs
    public final CharSequence getColorString(CharSequence text, Pair<Integer, String>... pairs) {
        if (text == null) {
            return "";
        }
        // Spans are set on a copy. The search runs on the plain string, so span positions match
        // character indexes.
        SpannableString spannable = new SpannableString(text);
        String source = text.toString();
        for (Pair<Integer, String> pair : pairs) {
            // Null pairs, empty targets and null colours are skipped, so callers can pass optional
            // pairs.
            if (pair == null || TextUtils.isEmpty(pair.second) || pair.first == null) {
                continue;
            }
            // Only the first match is coloured: in "1 of 1", target "1" colours index 0 only. A
            // missing target leaves the text uncoloured.
            int start = source.indexOf(pair.second);
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(pair.first), start, start + pair.second.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * 设置 text，其中 target 染成 color
     */
    @SuppressWarnings("unchecked")
    public void fillColor(TextView textView, CharSequence text, String target, int color) {
        if (textView != null) {
            // Pair.create boxes color to Integer to match the varargs type.
            textView.setText(getColorString(text, Pair.create(color, target)));
        }
    }
}

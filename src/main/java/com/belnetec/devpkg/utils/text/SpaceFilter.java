/*
 * An InputFilter that removes whitespace, as defined by Character.isWhitespace, from inserted
 * text.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤输入中的空白字符
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = null;
        for (int i = start; i < end; i++) {
            if (Character.isWhitespace(source.charAt(i))) {
                if (builder == null) {
                    // The builder is created only at the first whitespace, holding the text before
                    // it. Input with no whitespace returns null and is kept unchanged; for
                    // example, a b becomes ab.
                    builder = new StringBuilder(source.subSequence(start, i));
                }
            } else if (builder != null) {
                builder.append(source.charAt(i));
            }
        }
        return builder == null ? null : builder;
    }
}

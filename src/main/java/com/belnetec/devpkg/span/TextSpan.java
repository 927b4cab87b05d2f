/*
 * Builds styled text step by step on one SpannableStringBuilder. Each append call adds text at the
 * end and attaches span objects to that new range. Each setSpan call styles text that is already
 * present. Calls return this, so they can be chained. setText puts the finished builder into a
 * TextView, and it can first enable clickable spans. The builder is held for the object's whole
 * life, and clear empties it in place so it can be reused.
 */
package com.belnetec.devpkg.span;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.belnetec.devpkg.app.ResourceWrap;

import java.util.Collections;
import java.util.List;

public class TextSpan {
    /**
     * Zero-width space, added by appendNoWidthS to insert a character that takes no visible width.
     */
    public static final String NO_WIDTH_SPACE = "\u200B";

    /**
     * Every append and set call works on this same builder. It is public, so callers may also read
     * it or edit it directly.
     */
    public final SpannableStringBuilder spannableStringBuilder;

    /**
     * Clickable spans in a TextView only react to touches when a movement method is installed. The
     * transparent highlight keeps a pressed span from being tinted.
     */
    public static void enableClickableSpan(TextView textView) {
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(TextViewSpanClickableMovementMethod.getInstance());
    }


    public static TextSpan createTextSpan(SpannableStringBuilder spannableStringBuilder, CharSequence text) {
        return new TextSpan(spannableStringBuilder, text);
    }

    public static TextSpan createTextSpan(CharSequence text) {
        return createTextSpan(new SpannableStringBuilder(), text);
    }

    public static TextSpan createTextSpan() {
        // Null text leads to a fresh, empty builder with nothing appended.
        return createTextSpan(null);
    }

    public TextSpan(SpannableStringBuilder spannableStringBuilder, CharSequence text) {
        // A null builder gets a new one seeded with the text, or with "" for null text. A given
        // builder is kept and appended to, so the caller shares it.
        if (spannableStringBuilder == null) {
            this.spannableStringBuilder = new SpannableStringBuilder(text == null ? "" : text);
        } else {
            this.spannableStringBuilder = spannableStringBuilder;
            if (text != null) {
                this.spannableStringBuilder.append(text);
            }
        }
    }

    public TextSpan append(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            this.spannableStringBuilder.append(text);
        }
        return this;
    }

    public TextSpan appendSpan(CharSequence text, List<?> styles) {
        return appendSpan(text, styles, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public TextSpan appendSpan(CharSequence text, List<?> styles, int flags) {
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        // The range is taken before appending. For example, with "ab" present, appending "cd"
        // gives start 2 and end 4.
        int start = spannableStringBuilder.length();
        int end = start + text.length();
        this.spannableStringBuilder.append(text);
        // Every style gets the same range. Passing a span object that is already attached moves it
        // rather than duplicating it.
        for (Object style : styles) {
            spannableStringBuilder.setSpan(style, start, end, flags);
        }
        return this;
    }

    public TextSpan appendColorSpan(CharSequence text, @ColorInt int color) {
        // A color of 0 (fully transparent) counts as "no color": the text is appended with no
        // span.
        return appendSpan(text, color == 0 ? Collections.emptyList() : List.of(new ForegroundColorSpan(color)));
    }

    public TextSpan appendColorSpan(CharSequence text, String colorValue) {
        return appendColorSpan(text, ResourceWrap.getColor(colorValue));
    }

    public TextSpan appendFastImageSpan(CharSequence text, Drawable drawable, int width, int height) {
        // Null text becomes a single space, so the image span still has a character to cover.
        return appendSpan(text == null ? " " : text, new FastImageSpanStyle(drawable)
                .width(width)
                .height(height)
                .enableVerticalCenterImage(true)
                .getSpans());
    }

    public TextSpan appendSpacing(@IntRange(from = 1) int width) {
        // Zero and negative widths are ignored, whatever the annotation says.
        if (width <= 0) {
            return this;
        }
        return appendSpan(" ", List.of(
                new FastSpacingSpan(width)
        ));
    }

    public TextSpan appendNoWidthS(){
        return append(NO_WIDTH_SPACE);
    }

    public TextSpan setSpan(CharSequence content, List<?> styles, int flags) {
        if (TextUtils.isEmpty(content)) {
            return this;
        }
        // This is a plain string search for the first occurrence only. In "a-b-a", content "a" is
        // styled at 0..1. When the content is missing, nothing changes.
        int idx = spannableStringBuilder.toString().indexOf(content.toString());
        if (idx < 0) {
            return this;
        }
        int next = idx + content.length();
        for (Object style : styles) {
            spannableStringBuilder.setSpan(style, idx, next, flags);
        }
        return this;
    }

    public TextSpan setSpan(CharSequence content, List<?> styles) {
        return setSpan(content, styles, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public TextSpan setColorSpan(CharSequence content, int color) {
        // Unlike appendColorSpan, a color of 0 is not skipped here and is applied as a span.
        return setSpan(content, List.of(new ForegroundColorSpan(color)));
    }

    public TextSpan setColorSpan(CharSequence content, String colorValue) {
        return setColorSpan(content, ResourceWrap.getColor(colorValue));
    }

    public int length() {
        return spannableStringBuilder.length();
    }

    public boolean isEmpty(){
        return length() == 0;
    }

    public void setText(TextView textView, boolean enableClickableSpan) {
        if (textView == null) {
            return;
        }
        if (enableClickableSpan) {
            enableClickableSpan(textView);
        }
        textView.setText(spannableStringBuilder);
    }

    /**
     * The same builder object is kept, so anyone holding spannableStringBuilder sees it emptied.
     */
    public void clear(){
        spannableStringBuilder.clear();
    }
}

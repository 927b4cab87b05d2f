/*
 * Reserves a fixed horizontal gap of the given width in pixels, replacing the covered characters
 * and drawing nothing in their place.
 */
package com.belnetec.devpkg.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * 固定宽度（像素）的空白
 */
public class FastSpacingSpan extends ReplacementSpan {

    private final int width;

    public FastSpacingSpan(int width) {
        this.width = width;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the same whatever text or paint is passed.
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}

/*
 * Builds an image span for text from a Drawable, with an optional size in pixels and optional
 * vertical centring against the text. The setters chain and only store values. getSpans reads them
 * at call time, sets the drawable's bounds, and wraps the drawable in an ImageSpan whose draw
 * override does the centring.
 */
package com.belnetec.devpkg.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.util.Collections;
import java.util.List;

/**
 * 图片样式：指定宽高（像素，&lt;=0 取图片原尺寸），可与文字垂直居中
 */
public class FastImageSpanStyle {

    private final Drawable drawable;
    private int width;
    private int height;
    private boolean verticalCenter;

    public FastImageSpanStyle(Drawable drawable) {
        this.drawable = drawable;
    }

    public FastImageSpanStyle width(int width) {
        this.width = width;
        return this;
    }

    public FastImageSpanStyle height(int height) {
        this.height = height;
        return this;
    }

    public FastImageSpanStyle enableVerticalCenterImage(boolean verticalCenter) {
        this.verticalCenter = verticalCenter;
        return this;
    }

    /**
     * @return 要设置到文字上的 span；没有图片时为空
     */
    public List<Object> getSpans() {
        if (drawable == null) {
            return Collections.emptyList();
        }
        // A width or height of zero or less falls back to the intrinsic size. For example, width 0
        // on a 48×48 drawable gives 48.
        int w = width > 0 ? width : drawable.getIntrinsicWidth();
        int h = height > 0 ? height : drawable.getIntrinsicHeight();
        // Intrinsic sizes are -1 for drawables that have none, so bounds are clamped at zero. The
        // bounds are set on the passed Drawable itself, not on a copy.
        drawable.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        return Collections.singletonList(new ImageSpan(drawable, verticalCenter ? ImageSpan.ALIGN_CENTER : ImageSpan.ALIGN_BASELINE) {
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                if (!verticalCenter) {
                    super.draw(canvas, text, start, end, x, top, y, bottom, paint);
                    return;
                }
                Drawable d = getDrawable();
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                // Centres the image on the middle of the font's ascent-to-descent box. Ascent is
                // negative, so with y=100, ascent=-40, descent=10 and an image 20 high, the top
                // lands at 100-15-10=75.
                int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
                // save and restore keep the translation from shifting anything drawn later on the
                // same canvas.
                canvas.save();
                canvas.translate(x, transY);
                d.draw(canvas);
                canvas.restore();
            }
        });
    }
}

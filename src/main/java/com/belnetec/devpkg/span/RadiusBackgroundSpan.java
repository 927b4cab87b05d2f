/*
 * Replaces a run of text with a rounded-rectangle badge that draws either the covered characters
 * or a fixed string, using its own colour, size and style. The Builder collects the settings, and
 * the span reads them through its builder reference while measuring and drawing. getSize measures
 * the content with the styled paint and stores the width in size. draw uses size for the
 * background and for alignment, so draw relies on getSize having run first for this span.
 */
package com.belnetec.devpkg.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.view.Gravity;

/**
 * 圆角背景的文字：以自己的字号、颜色、字体画出被覆盖的文字（或 text 指定的文字）
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    /**
     * Held by reference, so changing the Builder after build also alters spans that were already
     * built.
     */
    private final Builder builder;
    /**
     * Content width rounded up to whole pixels. It is written by getSize and read by draw.
     */
    private int size;

    private RadiusBackgroundSpan(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Rounded up so the reserved width is never narrower than the measured text; for example,
        // 37.2 becomes 38.
        size = (int) Math.ceil(textPaint(paint).measureText(content(text, start, end)));
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint tp = textPaint(paint);
        Paint.FontMetrics fm = tp.getFontMetrics();
        // The badge is as tall as the styled font's ascent-to-descent box. It is centred on the
        // middle of the host paint's font box, so a badge font smaller or larger than the line's
        // font stays vertically centred.
        float textHeight = fm.descent - fm.ascent;
        float centerY = y + (paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2f;
        RectF rect = new RectF(x, centerY - textHeight / 2f, x + size, centerY + textHeight / 2f);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(builder.backGroundColor);
        canvas.drawRoundRect(rect, builder.backGroundRadius, builder.backGroundRadius, bg);
        String content = content(text, start, end);
        float textWidth = tp.measureText(content);
        float textX = x;
        // Only the horizontal gravity bits count. Anything other than centre or right, including
        // start and left, draws from the left edge of the badge.
        int horizontal = builder.textGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            // With the default Gravity.CENTER, size 40 and a text width of 30, the text starts at
            // x+5.
            textX = x + (size - textWidth) / 2f;
        } else if (horizontal == Gravity.END || horizontal == Gravity.RIGHT) {
            textX = x + size - textWidth;
        }
        // The baseline is placed so that the styled font's own ascent-to-descent box is centred on
        // centerY.
        canvas.drawText(content, textX, centerY - (fm.descent + fm.ascent) / 2f, tp);
    }

    private String content(CharSequence text, int start, int end) {
        // A fixed text set on the Builder takes priority over the covered characters. getSize
        // measures the same string, so the background width and the drawn text agree.
        return builder.text != null ? builder.text : text.subSequence(start, end).toString();
    }

    private TextPaint textPaint(Paint paint) {
        // Works on a copy of the host paint, so these colour, size and typeface changes stay off
        // the TextView's own paint.
        TextPaint tp = new TextPaint(paint);
        tp.setColor(builder.textColor);
        // A size of zero or less keeps the host paint's text size.
        if (builder.textSize > 0) {
            tp.setTextSize(builder.textSize);
        }
        // bold replaces textStyle with Typeface.BOLD and also turns on synthetic fake bold. When
        // bold is false, textStyle applies and fake bold is off.
        tp.setTypeface(Typeface.create(paint.getTypeface(), builder.bold ? Typeface.BOLD : builder.textStyle));
        tp.setFakeBoldText(builder.bold);
        return tp;
    }

    public static class Builder {
        private int textColor;
        private float textSize;
        /**
         * By default the text is centred inside the badge.
         */
        private int textGravity = Gravity.CENTER;
        private int textStyle = Typeface.NORMAL;
        /**
         * Colours default to 0, which is fully transparent, so both textColor and backGroundColor
         * need setting for anything to show.
         */
        private int backGroundColor;
        private float backGroundRadius;
        private boolean bold;
        private String text;

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textGravity(int textGravity) {
            this.textGravity = textGravity;
            return this;
        }

        public Builder textStyle(int textStyle) {
            this.textStyle = textStyle;
            return this;
        }

        public Builder backGroundColor(int backGroundColor) {
            this.backGroundColor = backGroundColor;
            return this;
        }

        public Builder backGroundRadius(float backGroundRadius) {
            this.backGroundRadius = backGroundRadius;
            return this;
        }

        public Builder bold(boolean bold) {
            this.bold = bold;
            return this;
        }

        /**
         * 画出的文字，缺省为被覆盖的文字
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public RadiusBackgroundSpan build() {
            return new RadiusBackgroundSpan(this);
        }
    }
}

// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape.builder, not served): builds a view's shape background.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * A rounded rectangle filled with a colour or a left-to-right gradient, with an optional stroke
 * and a fill for the pressed state. Attributes (values/libstubs.xml): shape_radius,
 * shape_solidColor, shape_solidPressedColor, shape_solidGradientStartColor,
 * shape_solidGradientEndColor, shape_strokeColor, shape_strokeWidth.
 */
public final class ShapeDrawableBuilder {

    /**
     * Only these seven attributes are read in this stub, so the shape is always a rectangle,
     * whereas ShapeView's own builder also draws ovals, rings and lines.
     */
    private static final String[] ATTRS = {"shape_radius", "shape_solidColor", "shape_solidPressedColor",
            "shape_solidGradientStartColor", "shape_solidGradientEndColor", "shape_strokeColor", "shape_strokeWidth"};

    private final View view;
    private float radius;
    private Integer solidColor;
    private Integer solidPressedColor;
    private int[] gradientColors;
    private int strokeColor;
    private int strokeWidth;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        Context context = view.getContext();
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        // obtainStyledAttributes wants the ids in ascending order.
        Arrays.sort(sorted);
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        boolean any = false;
        Integer[] colors = new Integer[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            int index = Arrays.binarySearch(sorted, ids[i]);
            if (ids[i] == 0 || !a.hasValue(index)) {
                continue;
            }
            any = true;
            if (i == 0) {
                radius = a.getDimension(index, 0);
            } else if (i == 6) {
                strokeWidth = a.getDimensionPixelSize(index, 0);
            } else {
                colors[i] = a.getColor(index, 0);
            }
        }
        a.recycle();
        solidColor = colors[1];
        solidPressedColor = colors[2];
        if (colors[3] != null && colors[4] != null) {
            gradientColors = new int[]{colors[3], colors[4]};
        }
        strokeColor = colors[5] != null ? colors[5] : 0;
        if (any) {
            intoBackground();
        }
    }

    /** A left-to-right gradient fill. */
    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        return this;
    }

    private GradientDrawable shape(Integer fill) {
        GradientDrawable drawable = new GradientDrawable();
        if (fill == null && gradientColors != null) {
            // The gradient always runs left to right in this stub, whereas ShapeView lets the
            // gradient's direction be set.
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(fill != null ? fill : 0);
        }
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /** Puts the built shape on the view as its background. */
    public void intoBackground() {
        Drawable normal = shape(gradientColors != null ? null : solidColor);
        if (solidPressedColor == null) {
            view.setBackground(normal);
            return;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(solidPressedColor));
        states.addState(new int[]{}, normal);
        view.setBackground(states);
    }
}

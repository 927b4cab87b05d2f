// Stand-in for RWidgetHelper's RBaseHelper (com.ruffian.library.widget.helper, not served): draws a view's background by state.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Keeps a background per state (normal, pressed, unable, checked, selected): a colour, a gradient
 * of colours, or a drawable, with a border and rounded corners, and sets them on the view as a
 * state list. States left unset fall back to normal. Nothing set leaves the view's background.
 * Attributes: background_normal/_pressed/_unable/_checked/_selected (colour or drawable),
 * border_width_*, border_color_*, corner_radius, corner_radius_top_left/_top_right/_bottom_left/
 * _bottom_right, gradient_orientation.
 */
public class RBaseHelper<T extends View> {

    static final int NORMAL = 0;
    static final int PRESSED = 1;
    static final int UNABLE = 2;
    static final int CHECKED = 3;
    static final int SELECTED = 4;
    static final String[] STATE_NAMES = {"normal", "pressed", "unable", "checked", "selected"};

    protected final T mView;
    protected final Context mContext;
    private final int[][] bgColors = new int[5][];
    private final Drawable[] bgDrawables = new Drawable[5];
    private final int[] borderWidths = new int[5];
    private final Integer[] borderColors = new Integer[5];
    private float cornerRadius;
    private float[] corners;
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private boolean styled;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mContext = context;
        mView = view;
        String[] names = new String[5 * 3 + 6];
        int n = 0;
        for (String state : STATE_NAMES) {
            names[n++] = "background_" + state;
            names[n++] = "border_width_" + state;
            names[n++] = "border_color_" + state;
        }
        names[n++] = "corner_radius";
        names[n++] = "corner_radius_top_left";
        names[n++] = "corner_radius_top_right";
        names[n++] = "corner_radius_bottom_left";
        names[n++] = "corner_radius_bottom_right";
        names[n] = "gradient_orientation";
        StyledAttrs a = new StyledAttrs(context, attrs, names);
        for (int i = 0; i < 5; i++) {
            String state = STATE_NAMES[i];
            Integer color = a.getColorValue("background_" + state);
            if (color != null) {
                bgColors[i] = new int[]{color};
                styled = true;
            }
            Drawable drawable = a.getDrawable("background_" + state);
            if (drawable != null) {
                bgDrawables[i] = drawable;
                styled = true;
            }
            borderWidths[i] = (int) a.getDimension("border_width_" + state, 0);
            if (a.has("border_color_" + state)) {
                borderColors[i] = a.getColor("border_color_" + state, 0);
                styled = true;
            }
        }
        cornerRadius = a.getDimension("corner_radius", 0);
        if (a.has("corner_radius_top_left") || a.has("corner_radius_top_right")
                || a.has("corner_radius_bottom_left") || a.has("corner_radius_bottom_right")) {
            float tl = a.getDimension("corner_radius_top_left", cornerRadius);
            float tr = a.getDimension("corner_radius_top_right", cornerRadius);
            float bl = a.getDimension("corner_radius_bottom_left", cornerRadius);
            float br = a.getDimension("corner_radius_bottom_right", cornerRadius);
            corners = new float[]{tl, tl, tr, tr, br, br, bl, bl};
        }
        styled |= cornerRadius > 0 || corners != null;
        int o = a.getInt("gradient_orientation", -1);
        if (o >= 0 && o < GradientDrawable.Orientation.values().length) {
            orientation = GradientDrawable.Orientation.values()[o];
        }
        a.recycle();
        if (styled) {
            apply();
        }
    }

    /** Rebuilds the background from the settings. */
    protected void apply() {
        styled = true;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, stateDrawable(UNABLE));
        states.addState(new int[]{android.R.attr.state_pressed}, stateDrawable(PRESSED));
        states.addState(new int[]{android.R.attr.state_selected}, stateDrawable(SELECTED));
        states.addState(new int[]{android.R.attr.state_checked}, stateDrawable(CHECKED));
        states.addState(new int[]{}, stateDrawable(NORMAL));
        mView.setBackground(states);
        if (cornerRadius > 0 || corners != null) {
            mView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corners != null ? corners[0] : cornerRadius);
                }
            });
        }
    }

    private Drawable stateDrawable(int state) {
        Drawable drawable = bgDrawables[state] != null ? bgDrawables[state] : bgDrawables[NORMAL];
        boolean ownColor = bgColors[state] != null;
        if (drawable != null && (!ownColor || bgDrawables[state] != null)) {
            return drawable;
        }
        int[] colors = ownColor ? bgColors[state] : bgColors[NORMAL];
        GradientDrawable shape = new GradientDrawable();
        if (colors != null && colors.length > 1) {
            shape.setOrientation(orientation);
            shape.setColors(colors);
        } else {
            shape.setColor(colors != null && colors.length == 1 ? colors[0] : 0);
        }
        int width = borderWidths[state] > 0 || state == NORMAL ? borderWidths[state] : borderWidths[NORMAL];
        Integer color = borderColors[state] != null ? borderColors[state] : borderColors[NORMAL];
        if (width > 0 && color != null) {
            shape.setStroke(width, color);
        }
        if (corners != null) {
            shape.setCornerRadii(corners);
        } else {
            shape.setCornerRadius(cornerRadius);
        }
        return shape;
    }

    private RBaseHelper<T> setColors(int state, int[] colors) {
        bgColors[state] = colors;
        bgDrawables[state] = null;
        apply();
        return this;
    }

    public RBaseHelper<T> setBackgroundColorNormal(int color) {
        return setColors(NORMAL, new int[]{color});
    }

    /** Two or more colours make a gradient. */
    public RBaseHelper<T> setBackgroundColorNormalArray(int[] colors) {
        return setColors(NORMAL, colors);
    }

    public RBaseHelper<T> setBackgroundColorPressedArray(int[] colors) {
        return setColors(PRESSED, colors);
    }

    public RBaseHelper<T> setBackgroundColorSelected(int color) {
        return setColors(SELECTED, new int[]{color});
    }

    public RBaseHelper<T> setBackgroundColorSelectedArray(int[] colors) {
        return setColors(SELECTED, colors);
    }

    public RBaseHelper<T> setBackgroundDrawableNormal(Drawable drawable) {
        bgDrawables[NORMAL] = drawable;
        apply();
        return this;
    }

    public RBaseHelper<T> setBackgroundDrawablePressed(Drawable drawable) {
        bgDrawables[PRESSED] = drawable;
        apply();
        return this;
    }

    /** Border widths in pixels for the normal, pressed, unable, checked and selected states. */
    public RBaseHelper<T> setBorderWidth(int normal, int pressed, int unable, int checked, int selected) {
        borderWidths[NORMAL] = normal;
        borderWidths[PRESSED] = pressed;
        borderWidths[UNABLE] = unable;
        borderWidths[CHECKED] = checked;
        borderWidths[SELECTED] = selected;
        apply();
        return this;
    }

    /** One radius in pixels for all four corners. */
    public RBaseHelper<T> setCornerRadius(float radius) {
        cornerRadius = radius;
        corners = null;
        apply();
        return this;
    }
}

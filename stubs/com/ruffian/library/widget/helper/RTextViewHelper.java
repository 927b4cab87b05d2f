// Stand-in for RWidgetHelper's RTextViewHelper (com.ruffian.library.widget.helper, not served): background plus text colours and icons by state.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Besides the background, keeps a text colour per state and a right-hand icon for the normal and
 * the checked/selected state, and sets them on the TextView as a colour state list and a state
 * list drawable. Attributes: text_color_normal/_pressed/_unable/_checked/_selected,
 * icon_normal_right, icon_checked_right. The view's state decides what shows.
 */
public class RTextViewHelper extends RBaseHelper<TextView> {

    private final Integer[] textColors = new Integer[5];
    private Drawable iconNormalRight;
    private Drawable iconCheckedRight;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        String[] names = new String[7];
        for (int i = 0; i < 5; i++) {
            names[i] = "text_color_" + STATE_NAMES[i];
        }
        names[5] = "icon_normal_right";
        names[6] = "icon_checked_right";
        StyledAttrs a = new StyledAttrs(context, attrs, names);
        boolean any = false;
        for (int i = 0; i < 5; i++) {
            if (a.has(names[i])) {
                textColors[i] = a.getColor(names[i], 0);
                any = true;
            }
        }
        iconNormalRight = a.getDrawable("icon_normal_right");
        iconCheckedRight = a.getDrawable("icon_checked_right");
        a.recycle();
        if (any) {
            applyTextColors();
        }
        if (iconNormalRight != null || iconCheckedRight != null) {
            applyIcons();
        }
    }

    private void applyTextColors() {
        Integer normal = textColors[NORMAL] != null ? textColors[NORMAL] : mView.getCurrentTextColor();
        int[][] states = {
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed},
                {android.R.attr.state_selected},
                {android.R.attr.state_checked},
                {}};
        int[] order = {UNABLE, PRESSED, SELECTED, CHECKED, NORMAL};
        int[] colors = new int[order.length];
        for (int i = 0; i < order.length; i++) {
            Integer c = textColors[order[i]];
            colors[i] = c != null ? c : normal;
        }
        mView.setTextColor(new ColorStateList(states, colors));
    }

    private void applyIcons() {
        Drawable[] current = mView.getCompoundDrawablesRelative();
        Drawable right = null;
        if (iconNormalRight != null || iconCheckedRight != null) {
            StateListDrawable icons = new StateListDrawable();
            if (iconCheckedRight != null) {
                icons.addState(new int[]{android.R.attr.state_checked}, iconCheckedRight);
                icons.addState(new int[]{android.R.attr.state_selected}, iconCheckedRight);
            }
            if (iconNormalRight != null) {
                icons.addState(new int[]{}, iconNormalRight);
            }
            right = icons;
        }
        mView.setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], current[1], right, current[3]);
    }

    public RTextViewHelper setTextColorNormal(int color) {
        textColors[NORMAL] = color;
        applyTextColors();
        return this;
    }

    public RTextViewHelper setTextColorPressed(int color) {
        textColors[PRESSED] = color;
        applyTextColors();
        return this;
    }

    public RTextViewHelper setTextColorUnable(int color) {
        textColors[UNABLE] = color;
        applyTextColors();
        return this;
    }

    public RTextViewHelper setIconNormalRight(Drawable icon) {
        iconNormalRight = icon;
        applyIcons();
        return this;
    }

    public RTextViewHelper setIconCheckedRight(Drawable icon) {
        iconCheckedRight = icon;
        applyIcons();
        return this;
    }

    /** The state drawables follow the view's enabled state; nothing more to do. */
    public void setEnabled(boolean enabled) {
    }

    /** The state drawables follow the view's selected state; nothing more to do. */
    public void setSelected(boolean selected) {
    }

    /** Touches change the view's pressed state, which the state lists follow. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /** The icons are the TextView's compound drawables, which it draws itself. */
    public void drawIconWithText() {
    }
}

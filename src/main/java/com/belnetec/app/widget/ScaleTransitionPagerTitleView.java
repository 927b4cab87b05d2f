/*
 * Extends MagicIndicator's colour-transition pager title with bold text and scaling. The selected
 * title is bold; a deselected one goes back to normal unless allBold is set. While pages scroll,
 * onEnter and onLeave scale the title between mMinScale and 1 in step with the library's
 * percentages.
 */
package com.belnetec.app.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Scale of a title that has fully left; 1 is the full size of the entering title.
     */
    private float mMinScale = 0.875f;
    private boolean scale = true;
    private boolean allBold;
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public ScaleTransitionPagerTitleView(Context context, boolean allBold) {
        super(context);
        this.allBold = allBold;
    }

    /**
     * Returns this for chaining; false stops further scaling but leaves the last scale in place.
     */
    public ScaleTransitionPagerTitleView scale(boolean scale) {
        this.scale = scale;
        return this;
    }

    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void onDeselected(int index, int totalCount) {
        if (allBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 进入效果
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        if (scale) {
            // Example: enterPercent 0.5 gives 0.875 + 0.125 * 0.5 = 0.9375.
            setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
            setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        }
    }

    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {  // 离开效果
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if (scale) {
            // The mirror of onEnter: leavePercent 0 gives 1 and leavePercent 1 gives mMinScale.
            setScaleX((mMinScale - 1.0f) * leavePercent + 1.0f);
            setScaleY((mMinScale - 1.0f) * leavePercent + 1.0f);
        }
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}

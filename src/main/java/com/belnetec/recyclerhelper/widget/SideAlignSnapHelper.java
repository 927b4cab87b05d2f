/*
 * Snaps a scrolling list so that the child whose start edge is nearest a line, offset pixels past
 * the padded start, ends up exactly on that line. findSnapView picks that child and
 * calculateDistanceToFinalSnap measures how far to scroll. Flings go through PagerSnapHelper's own
 * target choice, one item per fling. Both share getHelper's cached OrientationHelper for the
 * layout manager's scroll direction. When mCanSnap is false, findSnapView and
 * findTargetSnapPosition return nothing, and the list stays where it stops.
 */
package com.belnetec.recyclerhelper.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 翻页对齐：停止滚动时把最靠近起始边的item对齐到距起始边offset像素处，每次滑动一项。
 * setCanSnap(false) turns snapping off, so the list scrolls freely.
 */
public class SideAlignSnapHelper extends PagerSnapHelper {

    private final int mOffset;
    /**
     * Read on every snap query, so a change applies from the next time scrolling stops or a fling
     * starts.
     */
    private boolean mCanSnap = true;
    /**
     * Cached per direction and rebuilt in getHelper when the list gets another layout manager.
     */
    private OrientationHelper mHorizontalHelper;
    private OrientationHelper mVerticalHelper;

    public SideAlignSnapHelper(int offset) {
        mOffset = offset;
    }

    public void setCanSnap(boolean canSnap) {
        mCanSnap = canSnap;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHelper(layoutManager);
            // A positive value scrolls forward. Example: with padding 16, offset 20 and the
            // child's start at 100, the distance is 100 - 16 - 20 = 64, after which the child's
            // start sits at 36. A layout manager that scrolls neither way gets {0, 0}.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - mOffset;
        } else if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = getHelper(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - mOffset;
        }
        return out;
    }

    /**
     * The child whose start edge is nearest the snap line, or null when snapping is off.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!mCanSnap || layoutManager == null || layoutManager.getChildCount() == 0) {
            return null;
        }
        OrientationHelper helper = getHelper(layoutManager);
        int line = helper.getStartAfterPadding() + mOffset;
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // The strict less-than below keeps the first of two equally near children, in child
            // order, including children only partly on screen.
            int distance = Math.abs(helper.getDecoratedStart(child) - line);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!mCanSnap) {
            // Without a target position the fling is not turned into a snap and plays out freely.
            return RecyclerView.NO_POSITION;
        }
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        // Horizontal wins when a layout manager scrolls both ways, the same choice
        // calculateDistanceToFinalSnap makes.
        if (layoutManager.canScrollHorizontally()) {
            if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
                mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return mHorizontalHelper;
        }
        if (mVerticalHelper == null || mVerticalHelper.getLayoutManager() != layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }
}

/*
 * Reserves a gap after each list item, below it or to its right depending on orientation, and
 * paints that gap with one colour. getItemOffsets and onDraw both ask hasDivider, so only items
 * that received space get a painted bar. setParam must give a visible colour and a positive size
 * before anything is drawn.
 */
package com.belnetec.recyclerhelper.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表分割线：每项之后留出指定大小的间隔，并用指定颜色绘制。
 * Orientation is RecyclerView.VERTICAL (gap below each item) or HORIZONTAL (gap to its right).
 * The first noShowStart and last noShowEnd items get no divider.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDividerSize = 0;
    private int mNoShowStart = 0;
    private int mNoShowEnd = 0;

    public SpacesItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        mPaint.setStyle(Paint.Style.FILL);
        // Colour 0 is fully transparent, which makes onDraw skip all drawing until setParam sets a
        // colour.
        mPaint.setColor(0);
    }

    /**
     * @param color       divider colour (a colour value, not a resource id)
     * @param dividerSize divider size in px
     */
    public SpacesItemDecoration setParam(@ColorInt int color, int dividerSize) {
        mPaint.setColor(color);
        mDividerSize = dividerSize;
        return this;
    }

    public SpacesItemDecoration setNoShowDivider(int noShowStart, int noShowEnd) {
        mNoShowStart = noShowStart;
        mNoShowEnd = noShowEnd;
        return this;
    }

    private boolean hasDivider(int position, int itemCount) {
        // Removed views report NO_POSITION and get nothing. For 10 items with noShowStart 1 and
        // noShowEnd 2, positions 1 to 7 get a divider, while 0, 8 and 9 do not.
        return position != RecyclerView.NO_POSITION && position >= mNoShowStart && position < itemCount - mNoShowEnd;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (!hasDivider(parent.getChildAdapterPosition(view), state.getItemCount())) {
            return;
        }
        if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.right = mDividerSize;
        } else {
            outRect.bottom = mDividerSize;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A zero size or a transparent paint would draw nothing visible, so the loop is skipped.
        if (mDividerSize <= 0 || mPaint.getAlpha() == 0) {
            return;
        }
        int itemCount = state.getItemCount();
        // Only attached children are visited, so bars are drawn just for items currently laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), itemCount)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.HORIZONTAL) {
                // The bar starts after the child's margin, where the offset from getItemOffsets
                // begins, and spans the child's full height.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + mDividerSize, child.getBottom(), mPaint);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + mDividerSize, mPaint);
            }
        }
    }
}

/*
 * Turns a RecyclerView into a vertical wheel. A LinearSnapHelper settles the nearest item at the
 * centre, and onLayout pads top and bottom by half the free height so the first and last items can
 * also be centred. Every layout or scroll fades the children again by their distance from the
 * centre. The chosen position lives in selectedPosition, set either by setSelectedPosition or by a
 * scroll that comes to rest; only a scroll calls the OnSelectedListener, and only when the
 * position changed.
 */
package com.belnetec.app.logic.user.userstate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical wheel picker: the list snaps so that one item sits at its centre, which is the picked
 * one; the items further from the centre are drawn fainter.
 */
public class PickRecycleView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnSelectedListener onSelectedListener;
    /**
     * Holds a requested position until layout can apply it, and also the last position reported to
     * the listener.
     */
    private int selectedPosition = NO_POSITION;

    public PickRecycleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PickRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    /** The adapter position of the item at the centre, or NO_POSITION before layout. */
    public int getSelectedPosition() {
        View center = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        // Before any child is laid out there is no snap view, so the stored position is returned
        // instead.
        return center == null ? selectedPosition : getChildAdapterPosition(center);
    }

    /** Scrolls the item at position to the centre. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            // The offset counts from below the top padding. With a 300 px list and 60 px items it
            // is 150 - 30 - 0 = 120 before padding is added, and 150 - 30 - 120 = 0 once onLayout
            // has set a 120 px top padding.
            int offset = getHeight() > 0 ? getHeight() / 2 - itemHeight() / 2 - getPaddingTop() : 0;
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, offset);
        }
    }

    private int itemHeight() {
        // Takes the first child's height as the height of every item, and 0 while nothing is laid
        // out.
        return getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The first and last items can reach the centre only with room above and below them.
        int pad = getHeight() / 2 - itemHeight() / 2;
        // The padding check ends the cycle: setPadding lays out again, and on that pass the
        // padding already equals pad. The position is then applied again because the new padding
        // moves every item.
        if (itemHeight() > 0 && getPaddingTop() != pad) {
            setClipToPadding(false);
            setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
            if (selectedPosition != NO_POSITION) {
                setSelectedPosition(selectedPosition);
            }
        }
        fadeItems();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        fadeItems();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            int position = getSelectedPosition();
            if (position != NO_POSITION && position != selectedPosition) {
                selectedPosition = position;
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(position);
                }
            }
        }
    }

    private void fadeItems() {
        float center = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getTop() + child.getBottom()) / 2f;
            // Distance is a fraction of half the height, capped at 1, so alpha falls from 1 at the
            // centre to 0.3 at the edges. With the centre at 150 px, a child centred at 225 px
            // gets 1 - 0.7 × 0.5 = 0.65.
            float distance = Math.min(1f, Math.abs(childCenter - center) / Math.max(center, 1f));
            child.setAlpha(1f - 0.7f * distance);
        }
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }
}

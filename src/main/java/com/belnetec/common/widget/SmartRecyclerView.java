/*
 * A RecyclerView that, when needDispatchTouchEvent is on, keeps its parents from taking a gesture
 * until the finger moves more sideways than up or down. It also passes gesture listeners on to
 * RecyclerViewHelper. The flag is off by default, and then the view behaves like a plain
 * RecyclerView.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.RecyclerViewHelper;

/**
 * RecyclerView：needDispatchTouchEvent 时，纵向滑动时父控件（如横向翻页的 ViewPager2）不拦截，横向滑动仍交给父控件；可设置单击、双击、长按的手势监听
 */
public class SmartRecyclerView extends RecyclerView {

    private boolean needDispatchTouchEvent;
    /**
     * Where the current gesture went down, compared against each move.
     */
    private float downX;
    private float downY;

    public SmartRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SmartRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedDispatchTouchEvent(boolean needDispatchTouchEvent) {
        this.needDispatchTouchEvent = needDispatchTouchEvent;
    }

    public void setOnViewTouchListener(OnViewTouchListener onViewTouchListener) {
        RecyclerViewHelper.setOnTouchListener(this, onViewTouchListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (needDispatchTouchEvent && parent != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    // Claimed at once on down, before any parent can decide to intercept.
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 纵向的滑动留给列表，横向的交回父控件
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    // Example: a move of dx 30, dy 10 releases the parents; dx 10, dy 30 or equal
                    // values keep the claim. Once released, the claim is not taken back until the
                    // next down.
                    if (dx > dy) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                default:
                    break;
            }
        }
        // Every event still reaches the RecyclerView itself.
        return super.dispatchTouchEvent(ev);
    }
}

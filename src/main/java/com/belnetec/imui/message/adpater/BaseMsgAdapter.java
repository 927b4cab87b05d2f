/*
 * Extends a multi-item RecyclerView adapter with chat-list helpers: prepending at position 0 with
 * an optional scroll back to position 0, appending in given or reversed order, and delayed
 * scrolling. Every scroll runs on RxHelper timers and is gated by the mScroll flag. When an
 * AppBarLayout is passed, a second timer collapses it shortly before the list scrolls.
 */
package com.belnetec.imui.message.adpater;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.List;

/**
 * 基础消息列表Adapter
 */
public abstract class BaseMsgAdapter<MESSAGE, VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<MESSAGE, VH> {

    /**
     * While false, scrollToPosition schedules nothing, neither the list scroll nor the app bar
     * collapse.
     */
    private boolean mScroll = true;

    public void setScrolling(boolean scroll) {
        this.mScroll = scroll;
    }

    public boolean getScrolling() {
        return mScroll;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void addToStart(MESSAGE item, boolean scrolling) {
        add(0, item);
        if (scrolling){
            scrollToPosition(0,0L);
        }
    }

    /**
     * The batch variant scrolls after 20 ms instead of the 0 ms used for a single item.
     */
    public void addToStart(List<MESSAGE> items, boolean scrolling) {
        addAll(0, items);
        if (scrolling){
            scrollToPosition(0,20L);
        }
    }

    public void scrollToPosition(int position, long delay) {
        scrollToPosition(position, null, 0, delay);
    }

    public void scrollToPosition(int position, View scrollView, long delay){
        scrollToPosition(position, scrollView, 0, delay);
    }

    public void scrollToPosition(int position, View scrollView, int offset, long delay) {
        if (this.mScroll) {
            if (scrollView instanceof AppBarLayout){
                // Starts the app bar timer 20 ms earlier when it can: a delay of 100 gives 80 for
                // the bar and 100 for the list, while a delay of 10 stays 10 for both.
                final long delayMillis = delay >= 20L ? delay - 20L : delay;
                RxHelper.timer(delayMillis, null).subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        if (scrollView == null){
                            return;
                        }
                        AppBarLayout layout = (AppBarLayout) scrollView;
                        // Skips the collapse when the first child's scroll flags equal exactly 2;
                        // an app bar with no children is still collapsed.
                        if (layout.getChildCount() <= 0
                                || ((AppBarLayout.LayoutParams) layout.getChildAt(0).getLayoutParams()).getScrollFlags() != 2) {
                            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
                            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                            if (behavior instanceof AppBarLayout.Behavior) {
                                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                                // An offset of minus the bar's height moves it fully off screen;
                                // other behavior types are left as they are.
                                appBarLayoutBehavior.setTopAndBottomOffset(-layout.getHeight());
                            }
                        }
                    }
                });

            }
            // The RecyclerView is read when the scroll is scheduled, not when the timer fires.
            final RecyclerView recyclerView = getRecyclerViewOrNull();
            RxHelper.timer(delay, null).subscribe(new HttpRxObserver<Long>() {
                @Override
                public void onSuccess(Long data) {
                    RecyclerViewScrollHelper.scrollToPosition(recyclerView, position);
                }
            });

        }
    }

    public void addToEnd(MESSAGE item) {
        add(item);
    }

    public void addToEnd(List<MESSAGE> items, boolean needReverse) {
        if (needReverse) {
            // Collections.reverse changes the caller's list in place, so items [a, b, c] are
            // appended as c, b, a and the caller's list stays reversed.
            Collections.reverse(items);
        }
        addAll(items);
    }
}

package com.belnetec.baselibrary.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 列表滚动到指定位置。
 */
public class RecyclerViewScrollHelper {

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        scrollToPosition(recyclerView, position, false, 0);
    }

    /**
     * Brings the item at position to the top (start) of the list, offset px below it; smooth scrolls there instead
     * of jumping. A position past the ends is clamped to the list.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position, boolean smooth, int offset) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int count = recyclerView.getAdapter().getItemCount();
        if (count <= 0) {
            return;
        }
        position = Math.max(0, Math.min(position, count - 1));
        if (smooth) {
            recyclerView.smoothScrollToPosition(position);
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}

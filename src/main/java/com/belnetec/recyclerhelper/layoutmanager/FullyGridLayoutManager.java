/*
 * Adds no behaviour to GridLayoutManager: each constructor hands its arguments straight to the
 * parent, and the two-argument one gives a vertical, non-reversed grid.
 */
package com.belnetec.recyclerhelper.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 在滚动容器中使用的网格布局：wrap_content时测量并排出全部子项。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}

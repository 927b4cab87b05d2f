// Stand-in for SwipeRecyclerView's DefaultItemDecoration (com.yanzhenjie.recyclerview.widget, not served): coloured gaps.
package com.yanzhenjie.recyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of width pixels between columns and height pixels between rows, painted in color; a
 * negative size means no gap. Nothing after the last column or row.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int width;
    private final int height;

    public DefaultItemDecoration(int color) {
        this(color, 4, 4);
    }

    public DefaultItemDecoration(int color, int width, int height) {
        paint.setColor(color);
        this.width = Math.max(0, width);
        this.height = Math.max(0, height);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        }
        if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            return Integer.MAX_VALUE;
        }
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spans = spanCount(parent);
        boolean lastColumn = spans == Integer.MAX_VALUE ? position == count - 1 : (position % spans) == spans - 1;
        boolean lastRow = spans == Integer.MAX_VALUE || position / spans == (count - 1) / spans;
        outRect.set(0, 0, lastColumn ? 0 : width, lastRow ? 0 : height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            parent.getDecoratedBoundsWithMargins(child, offsets);
            if (child.getRight() < offsets.right) {
                c.drawRect(child.getRight(), child.getTop(), offsets.right, child.getBottom(), paint);
            }
            if (child.getBottom() < offsets.bottom) {
                c.drawRect(offsets.left, child.getBottom(), offsets.right, offsets.bottom, paint);
            }
        }
    }
}

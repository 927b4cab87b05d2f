package com.belnetec.recyclerhelper.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格间距：列间距与行间距，可选是否包含左右/上下边缘。
 * The first startFromSize and last endFromSize items (headers, footers) get no spacing, nor do
 * items that fill a whole row.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mColumnSpacing;
    private final int mRowSpacing;
    private final boolean mIncludeEdge;
    private final boolean mIncludeTopBottom;
    private int mStartFromSize = 0;
    private int mEndFromSize = 0;

    public GridSpaceItemDecoration(int spacing) {
        this(spacing, false);
    }

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this(spacing, spacing, includeEdge, includeEdge);
    }

    /**
     * @param columnSpacing    gap between columns, px
     * @param rowSpacing       gap between rows, px
     * @param includeEdge      also put the column gap at the left and right edges
     * @param includeTopBottom also put the row gap above the first row and below the last
     */
    public GridSpaceItemDecoration(int columnSpacing, int rowSpacing, boolean includeEdge, boolean includeTopBottom) {
        mColumnSpacing = columnSpacing;
        mRowSpacing = rowSpacing;
        mIncludeEdge = includeEdge;
        mIncludeTopBottom = includeTopBottom;
    }

    /**
     * The number of items at the end (footers) that get no spacing.
     */
    public GridSpaceItemDecoration setEndFromSize(int endFromSize) {
        mEndFromSize = endFromSize;
        return this;
    }

    /**
     * The number of items at the start (headers) and at the end (footers) that get no spacing.
     */
    public GridSpaceItemDecoration setNoShowSpace(int startFromSize, int endFromSize) {
        mStartFromSize = startFromSize;
        mEndFromSize = endFromSize;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        int first = mStartFromSize;
        int last = itemCount - mEndFromSize - 1;
        if (position == RecyclerView.NO_POSITION || position < first || position > last) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int row;
        int firstRow = 0;
        int lastRow;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            spanCount = gridLayoutManager.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spanCount);
            firstRow = lookup.getSpanGroupIndex(first, spanCount);
            lastRow = lookup.getSpanGroupIndex(last, spanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            spanIndex = params.isFullSpan() ? 0 : params.getSpanIndex();
            spanSize = params.isFullSpan() ? spanCount : 1;
            row = (position - first) < spanCount ? 0 : 1;
            lastRow = (last - position) < spanCount ? row : row + 1;
        } else {
            row = position - first;
            lastRow = last - first;
        }
        if (spanSize >= spanCount && spanCount > 1) {
            return;
        }
        int endIndex = spanIndex + spanSize;
        if (mIncludeEdge) {
            outRect.left = mColumnSpacing - spanIndex * mColumnSpacing / spanCount;
            outRect.right = endIndex * mColumnSpacing / spanCount;
        } else {
            outRect.left = spanIndex * mColumnSpacing / spanCount;
            outRect.right = mColumnSpacing - endIndex * mColumnSpacing / spanCount;
        }
        if (row != firstRow) {
            outRect.top = mRowSpacing;
        } else if (mIncludeTopBottom) {
            outRect.top = mRowSpacing;
        }
        if (mIncludeTopBottom && row == lastRow) {
            outRect.bottom = mRowSpacing;
        }
    }
}

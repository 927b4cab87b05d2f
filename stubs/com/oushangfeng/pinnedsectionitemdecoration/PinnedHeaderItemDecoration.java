// Stand-in for PinnedSectionItemDecoration (com.oushangfeng.pinnedsectionitemdecoration, not served): keeps the current section header at the top.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of the header view type start sections. While the list scrolls, a copy of the header of
 * the section at the top is drawn pinned over the list, pushed up by the next header. With the
 * divider on, a one-pixel line is drawn under every row.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final boolean divider;
    private final int dividerId;
    private final Paint dividerPaint = new Paint();
    private RecyclerView.ViewHolder pinned;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        divider = builder.divider;
        dividerId = builder.dividerId;
        dividerPaint.setColor(0xFFE5E5E5);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        if (divider) {
            Drawable drawable = dividerId == 0 ? null : ContextCompat.getDrawable(parent.getContext(), dividerId);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (drawable != null) {
                    drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + Math.max(1, drawable.getIntrinsicHeight()));
                    drawable.draw(c);
                } else {
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, dividerPaint);
                }
            }
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = first;
        while (header >= 0 && adapter.getItemViewType(header) != headerType) {
            header--;
        }
        if (header < 0) {
            return;
        }
        if (pinned == null) {
            pinned = adapter.createViewHolder(parent, headerType);
        }
        // Bound on every frame, so the copy follows changes of the header's data.
        adapter.bindViewHolder(pinned, header);
        View view = pinned.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, width, view.getMeasuredHeight());
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > header && position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == headerType) {
                int top = child.getTop() - parent.getPaddingTop();
                if (top < view.getMeasuredHeight()) {
                    offset = top - view.getMeasuredHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        view.draw(c);
        c.restore();
    }

    public static class Builder {
        private final int headerType;
        private boolean divider;
        private int dividerId;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder enableDivider(boolean enable) {
            divider = enable;
            return this;
        }

        /** The drawable drawn under every row while the divider is on; a one-pixel grey line without it. */
        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        /** Child views of the header meant to take taps; taps go to a header click listener, which the app sets none of. */
        public Builder setClickIds(int... ids) {
            return this;
        }

        public Builder disableHeaderClick(boolean disable) {
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}

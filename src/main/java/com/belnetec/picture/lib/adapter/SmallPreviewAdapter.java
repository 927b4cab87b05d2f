/*
 * Shows preview thumbnails and tracks one selected position. select updates the position and
 * refreshes rows, binding marks the matching row, and a tap goes through select before the
 * listener is told.
 */
package com.belnetec.picture.lib.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.picture.lib.R;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 预览页底部的小图列表：当前项处于选中状态，点一项即选中它并通知 OnSelectListener
 */
public class SmallPreviewAdapter extends MyBaseQuickAdapter<LocalMedia, SmallImagePreviewProvider> {

    /**
     * Adapter position of the highlighted thumbnail; it starts at the position passed to the
     * constructor.
     */
    private int selectPosition;
    private OnSelectListener onSelectListener;

    public SmallPreviewAdapter(List<LocalMedia> data, int curPosition) {
        super(data);
        this.selectPosition = curPosition;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * 选中 position 这一项
     */
    public void select(int position) {
        // The old and new rows are both refreshed so the old highlight clears; when they are
        // equal, only one refresh is sent.
        int old = selectPosition;
        selectPosition = position;
        if (old != position) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    protected SmallImagePreviewProvider onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new SmallImagePreviewProvider(R.layout.item_small_picture_preview, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull SmallImagePreviewProvider holder, int position, @Nullable LocalMedia item) {
        holder.convert(item);
        // The selected state is set on every bind, so a recycled view never keeps a stale
        // highlight.
        holder.itemView.setSelected(position == selectPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, so inserts or moves since
            // binding do not select the wrong row. NO_POSITION means the holder is not bound to a
            // position, and the tap is ignored.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // select runs before the listener, so inside onSelect getSelectPosition already
            // returns the new position.
            select(adapterPosition);
            if (onSelectListener != null) {
                onSelectListener.onSelect(adapterPosition);
            }
        });
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}

/*
 * Holds a single-choice list of report reasons. A row tap goes to setSelect, which stores the
 * picked index, redraws the rows that were and are now picked, and tells the listener the picked
 * reason. onBindViewHolder checks a row's checkbox only when its position equals selectPosition,
 * so the redraws are what move the tick.
 */
package com.belnetec.app.logic.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemReportResasonsBinding;
import com.belnetec.baselibrary.entity.ReportReason;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * The report reasons; a tap picks one. At most one is picked; -1 means none.
 */
public class ReportReasonsAdapter extends MyBaseQuickAdapter<ReportReason, MyDataBindingHolder<ReportReason, ItemReportResasonsBinding>> {

    /**
     * Index into getData() of the picked reason; getSelectReason checks it against the current
     * size before reading.
     */
    private int selectPosition = -1;
    private OnSelectChangeListener onSelectChangeListener;

    public interface OnSelectChangeListener {
        /**
         * @param reportReason the picked reason, or null when none is picked any more
         */
        void onSelectChange(@Nullable ReportReason reportReason);
    }

    public ReportReasonsAdapter() {
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ReportReason>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ReportReason, ?> adapter, @NonNull View view, int position) {
                setSelect(position);
            }
        });
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Picks the reason at position; a position outside the list picks none.
     */
    public void setSelect(int position) {
        // The previous index is kept so its row is redrawn unticked. Picking 2 after 0 redraws
        // rows 0 and 2; tapping 2 again redraws row 2 and it stays picked, so a tap never clears
        // the pick.
        int previous = selectPosition;
        // An out-of-range position clears the pick: setSelect(5) on three reasons stores -1 and
        // the listener receives null.
        selectPosition = position >= 0 && position < getData().size() ? position : -1;
        if (previous >= 0 && previous < getData().size()) {
            notifyItemChanged(previous);
        }
        if (selectPosition >= 0) {
            notifyItemChanged(selectPosition);
        }
        // The listener is called on every setSelect, even when the pick did not change.
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelectChange(getSelectReason());
        }
    }

    @Nullable
    public ReportReason getSelectReason() {
        return selectPosition >= 0 && selectPosition < getData().size() ? getData().get(selectPosition) : null;
    }

    @Override
    protected MyDataBindingHolder<ReportReason, ItemReportResasonsBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_report_resasons, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<ReportReason, ItemReportResasonsBinding> holder, int position, @Nullable ReportReason item) {
        ItemReportResasonsBinding binding = holder.getDataBinding();
        binding.tvReportReason.setText(item == null ? "" : item.getReason());
        // A row shows ticked only when its position matches selectPosition; the notifyItemChanged
        // calls in setSelect make this rebind happen.
        binding.checkbox.setChecked(position == selectPosition);
    }
}

/*
 * Draws a horizontal step indicator where each item's integer is its label and mPosition marks the
 * current step. Items up to and including that step are enabled. The connector line is hidden to
 * the left of the first item and to the right of the last.
 */
package com.belnetec.app.logic.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemStepBinding;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class StepAdapter extends MyBaseQuickAdapter<Integer, MyDataBindingHolder<Integer, ItemStepBinding>> {

    /**
     * Index of the current step; it starts at 0, so only the first item is enabled until setStep
     * is called.
     */
    private int mPosition;


    @Override
    protected MyDataBindingHolder<Integer, ItemStepBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_step, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Integer, ItemStepBinding> holder, int position, Integer item) {
        ItemStepBinding dataBinding = holder.getDataBinding();
        dataBinding.tvText.setText(item.toString());
        // With four steps and mPosition 1, items 0 and 1 are enabled and items 2 and 3 are
        // disabled.
        dataBinding.tvText.setEnabled(holder.getLayoutPosition() <= mPosition);
        dataBinding.leftLine.setVisibility(holder.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
        dataBinding.rightLine.setVisibility(holder.getLayoutPosition() == this.getData().size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebinds every item, because a change of step can switch the enabled state of many labels at
     * once.
     */
    public void setStep(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    public int getStep() {
        return mPosition;
    }
}

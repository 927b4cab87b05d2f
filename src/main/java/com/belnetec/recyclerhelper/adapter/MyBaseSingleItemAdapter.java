package com.belnetec.recyclerhelper.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;

/**
 * 只有一项的适配器，用作列表的头部或尾部（与ConcatAdapter/QuickAdapterHelper配合）。
 * It always shows its one row, with or without an item.
 */
public abstract class MyBaseSingleItemAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseSingleItemAdapter<T, VH> {

    public MyBaseSingleItemAdapter() {
        super(null);
    }
}

package com.belnetec.imui.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.imui.R;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;

/**
 * The entries of the chat input's "more" panel, icon over name.
 */
public class ExtendPanelAdapter extends MyBaseQuickAdapter<ExtendMenu, MyQuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull MyQuickViewHolder holder, int position, @Nullable ExtendMenu item) {
        if (item != null) {
            holder.setImageResource(R.id.iv_extend_icon, item.getIcon());
            holder.setText(R.id.tv_extend_name, item.getName());
        }
    }

    @NonNull
    @Override
    protected MyQuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyQuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_extend_menu, parent, false));
    }
}

package com.belnetec.imui.panel;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;

/**
 * The extend panel's grid: each entry its icon above its name.
 */
public class ExtendPanelAdapter extends MyBaseQuickAdapter<ExtendMenu, MyQuickViewHolder> {

    @NonNull
    @Override
    protected MyQuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        TextView item = new TextView(context);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.rgb(0x66, 0x66, 0x66));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.setCompoundDrawablePadding(Math.round(6 * context.getResources().getDisplayMetrics().density));
        return new MyQuickViewHolder(item);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyQuickViewHolder holder, int position, ExtendMenu menu) {
        TextView item = (TextView) holder.itemView;
        item.setText(menu.getName());
        item.setCompoundDrawablesWithIntrinsicBounds(0, menu.getIcon(), 0, 0);
    }
}

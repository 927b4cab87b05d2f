package com.belnetec.common.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.R;
import com.belnetec.common.databinding.ItemSelectTextPopBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字选择菜单的按钮：图标、文字与按钮的类型
 */
public class SelectTextPopAdapter extends RecyclerView.Adapter<SelectTextPopAdapter.ViewHolder> {

    private final List<Item> items;
    private OnItemClickListener onItemClickListener;

    public SelectTextPopAdapter(List<Item> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectTextPopBinding binding = ItemSelectTextPopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = items.get(position);
        holder.icon.setImageResource(item.getDrawableId());
        holder.text.setText(item.getTextId());
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onClick(this, v, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_pop_icon);
            text = itemView.findViewById(R.id.tv_pop_func);
        }
    }

    /**
     * 一个按钮
     */
    public static class Item {
        private final int drawableId;
        private final int textId;
        private final int type;

        public Item(@DrawableRes int drawableId, @StringRes int textId, int type) {
            this.drawableId = drawableId;
            this.textId = textId;
            this.type = type;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public int getTextId() {
            return textId;
        }

        public int getType() {
            return type;
        }
    }

    public interface OnItemClickListener {
        void onClick(SelectTextPopAdapter adapter, View view, int position);
    }
}

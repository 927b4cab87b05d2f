/*
 * Base for one item type of a BaseMultiItemAdapter: subclasses must build the view holder in
 * onCreate, while binding and holder lifecycle callbacks either do nothing or pass straight to the
 * interface's own defaults. Any of them can therefore be overridden alone.
 */
package com.belnetec.recyclerhelper;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class MultiItemAdapterListener<T, VH extends RecyclerView.ViewHolder> implements  BaseMultiItemAdapter.OnMultiItemAdapterListener<T, VH>{

    @Override
    public void onBind(VH holder, int position, @Nullable T item) {

    }

    @Override
    public void onBind(VH holder, int position, @Nullable T item, @NonNull List<?> payloads) {
        // Hands payload updates to the interface default; override this to apply partial changes
        // instead.
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind(holder, position, item, payloads);
    }

    /**
     * Must return a non-null holder for the given parent and view type.
     */
    @NotNull
    @Override
    public abstract VH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType);

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onFailedToRecycleView(holder);
    }

    @Override
    public boolean isFullSpanItem(int itemType) {
        return BaseMultiItemAdapter.OnMultiItemAdapterListener.super.isFullSpanItem(itemType);
    }
}

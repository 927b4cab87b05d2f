package com.belnetec.recyclerhelper.util;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.IAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 适配器数据操作工具：统一BaseQuickAdapter与其他IAdapter的取数、刷新。
 */
public class BaseAdapterUtil {

    /**
     * Replaces the adapter's items with a mutable copy of list (empty for null), so later add and
     * remove calls work and the caller's list is never changed by the adapter.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setList(RecyclerView.Adapter<?> adapter, Collection<? extends T> list) {
        List<T> items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter<T, ?>) adapter).submitList(items);
        } else if (adapter instanceof IAdapter) {
            ((IAdapter<T, ?>) adapter).setList(items);
        }
    }

    /**
     * The adapter's items, never null.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getData(RecyclerView.Adapter<?> adapter) {
        List<T> items = null;
        if (adapter instanceof BaseQuickAdapter) {
            items = ((BaseQuickAdapter<T, ?>) adapter).getItems();
        } else if (adapter instanceof IAdapter) {
            items = ((IAdapter<T, ?>) adapter).getData();
        }
        return items != null ? items : Collections.emptyList();
    }

    /**
     * The item at position, or null when position is outside the data.
     */
    public static <T> T getItemFormPosition(RecyclerView.Adapter<?> adapter, int position) {
        List<T> data = getData(adapter);
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    /**
     * The RecyclerView the adapter is attached to, or null while it is detached.
     */
    public static RecyclerView getRecyclerViewOrNull(RecyclerView.Adapter<?> adapter) {
        if (adapter instanceof BaseQuickAdapter) {
            try {
                return ((BaseQuickAdapter<?, ?>) adapter).getRecyclerView();
            } catch (IllegalStateException detached) {
                return null;
            }
        }
        return null;
    }

    /**
     * The number of rows the adapter shows, which may differ from the data size.
     */
    public static int getItemCount(RecyclerView.Adapter<?> adapter) {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * The number of data items.
     */
    public static int getDataCount(RecyclerView.Adapter<?> adapter) {
        return getData(adapter).size();
    }

    public static void notifyItemChanged(RecyclerView.Adapter<?> adapter, int position) {
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * The index of the first item equal to item, or -1.
     */
    public static <T> int itemIndexOfFirst(RecyclerView.Adapter<?> adapter, T item) {
        return getData(adapter).indexOf(item);
    }
}

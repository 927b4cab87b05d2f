/*
 * Contract for a RecyclerView adapter over items of type T: abstract methods add, replace and read
 * items, while the defaults answer NO_POSITION, null or false, or do nothing.
 */
package com.belnetec.recyclerhelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

public interface IAdapter<T,VH extends RecyclerView.ViewHolder> {

    /**
     * Same value as RecyclerView.NO_POSITION; returned when no current item is tracked.
     */
    static final int NO_POSITION = -1;

    default int getCurrentItem() {
        return NO_POSITION;
    }

    default VH findViewHolderForAdapterPosition(int position) {
        return null;
    }

    default VH findViewHolderForLayoutPosition(int position) {
        return null;
    }

    default View getAdapterStateView() {
        return null;
    }

    /**
     * Does nothing by default, so getAdapterStateView keeps returning null unless both methods are
     * overridden.
     */
    default void setAdapterStateView(View view) {

    }

    default void setAdapterStateViewEnable(boolean enable) {

    }

    default boolean isAdapterStateViewEnable() {
        return false;
    }

    void addDataTo(T t);

    void addDataTo(int position, T t);

    void setDataTo(int position, T t);

    void setList(Collection<? extends T> list);

    void addAllDataTo(List<T> list);

    void addAllDataTo(int position, List<T> list);

    List<T> getData();

    T getItemFormPosition(int position);
}

package com.belnetec.recyclerhelper.select;

import android.view.View;

import java.util.List;

/**
 * 多选模式的选中控制与回调。
 */
public interface OnMultipleChoiceListener<T> {

    /**
     * Whether the item at position may change its state now; selected is its current state.
     */
    boolean enableSelect(boolean selected, int position, T item, List<T> selectedList, View view);

    /**
     * Called instead of the change when enableSelect refused it.
     */
    void unEnableSelectTips(boolean selected, int position, T item, List<T> selectedList, View view);

    /**
     * Called after the item changed; selected is its new state.
     */
    void onSelectedChanged(boolean selected, int position, T item, List<T> selectedList, View view);

    /**
     * Called when new data rebuilt the selected list.
     */
    void onDataSelectedChanged(List<T> selectedList);
}

/*
 * Three selection callbacks; only onSelected also receives the previously selected position,
 * oldPosition.
 */
package com.belnetec.recyclerhelper.select;

import android.view.View;

/**
 * 单选模式的选中变化回调。
 */
public interface OnSingleChoiceListener<T> {

    void onSelected(int position, int oldPosition, T item, View view);

    void onUnselected(int position, T item, View view);

    void onReselected(int position, T item, View view);
}

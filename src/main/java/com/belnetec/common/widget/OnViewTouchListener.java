/*
 * Callbacks for single tap, double tap, long press and down on a view; SmartRecyclerView passes
 * one to RecyclerViewHelper.setOnTouchListener.
 */
package com.belnetec.common.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * 控件上的手势：单击、双击、长按、按下（RecyclerViewHelper.setOnTouchListener 识别后回调）
 */
public interface OnViewTouchListener {

    boolean onSingleClick(View view, MotionEvent event);

    boolean onDoubleClick(View view, MotionEvent event);

    void onLongPress(View view, MotionEvent event);

    boolean onDown(View view, MotionEvent event);
}

/*
 * Callback that receives a view and its new visibility value.
 */
package com.belnetec.devpkg.widget;

import android.view.View;

/**
 * 可见性变化监听
 */
public interface OnVisibilityListener {

    void onVisibility(View view, int visibility);
}

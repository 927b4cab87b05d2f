/*
 * Null-tolerant wrappers around ViewCompat's transition name: setting on a null view does nothing,
 * and reading from one yields null.
 */
package com.belnetec.devpkg.shareelement;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 共享元素转场名
 */
public class TransitionHelper {

    public static void setTransitionName(View view, String transitionName) {
        if (view != null) {
            ViewCompat.setTransitionName(view, transitionName);
        }
    }

    public static String getTransitionName(View view) {
        return view == null ? null : ViewCompat.getTransitionName(view);
    }
}

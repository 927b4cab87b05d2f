/*
 * Static helper that checks a view for null before changing its visibility.
 */
package com.belnetec.devpkg.widget;

import android.view.View;

/**
 * View 工具
 */
public class ViewUtils {

    /**
     * view 为空或可见性未变时不做处理
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}

package com.belnetec.devpkg.utils.keyboard;

/**
 * 软键盘显示状态与高度变化
 */
public interface KeyboardHeightObserver {

    /**
     * @param orientation 当前屏幕方向（Configuration.ORIENTATION_*）
     */
    void onSoftKeyboardStateChanged(boolean isShow, int height, int orientation);
}

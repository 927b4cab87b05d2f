package com.belnetec.common.window;

/** 窗口显示监听 */
public interface OnWindowShowListener {

    /**
     * 窗口显示
     */
    void onShow();

}

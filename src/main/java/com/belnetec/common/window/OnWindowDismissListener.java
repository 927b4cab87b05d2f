package com.belnetec.common.window;

/**
 * 窗口消失监听器
 */
public interface OnWindowDismissListener {

    /**
     * 窗口被关闭
     */
    void onDismiss();

}

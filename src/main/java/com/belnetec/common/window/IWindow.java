package com.belnetec.common.window;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Contract for any window kind that WindowTaskManager.enableWindow can attach to a queued entry
 * and show by priority.
 */
public interface IWindow {

    /**
     * 展示一个窗口
     *
     * @param context          上下文
     * @param fragmentManager  {@code FragmentManager}
     * @param fragmentTag      窗口标识，用于标识窗口
     */
    void show(Context context, FragmentManager fragmentManager, String fragmentTag);

    /** 判断窗口是否已经展示 */
    boolean isShowing();

    /** 关闭窗口 */
    void dismiss();

    /**
     * 设置窗口展示监听
     */
    void setOnWindowShowListener(OnWindowShowListener onWindowShowListener);

    /**
     * 设置窗口关闭监听
     */
    void setOnWindowDismissListener(OnWindowDismissListener onWindowDismissListener);


}

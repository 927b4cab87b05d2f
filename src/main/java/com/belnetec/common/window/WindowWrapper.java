/*
 * Wraps a window for a queue with a fixed priority and type and a changeable canShow flag. Show
 * and dismiss pass through to the wrapped window. The wrapped window's show and dismiss notices
 * are forwarded to whatever listeners the wrapper holds at that moment.
 */
package com.belnetec.common.window;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * WindowTaskManager 队列里的一项：一个窗口、它的优先级（越大越先显示）、类型与能否显示；
 * 显示与关闭都交给所包的窗口，并把显示、关闭的通知转给管理器
 */
public class WindowWrapper implements IWindow {

    private final int priority;
    @WindowType
    private final int windowType;
    private IWindow window;
    private boolean canShow;
    private OnWindowShowListener onWindowShowListener;
    private OnWindowDismissListener onWindowDismissListener;

    public WindowWrapper(int priority, @WindowType int windowType, IWindow window) {
        this.priority = priority;
        this.windowType = windowType;
        setWindow(window);
        // A wrapper built without a window starts unable to show until setCanShow changes that.
        this.canShow = window != null;
    }

    public int getPriority() {
        return priority;
    }

    public int getWindowType() {
        return windowType;
    }

    public IWindow getWindow() {
        return window;
    }

    public void setWindow(IWindow window) {
        this.window = window;
        if (window != null) {
            // The lambdas read the wrapper's listener fields when they fire, so listeners set on
            // the wrapper later still receive notices.
            window.setOnWindowShowListener(() -> {
                if (onWindowShowListener != null) {
                    onWindowShowListener.onShow();
                }
            });
            window.setOnWindowDismissListener(() -> {
                if (onWindowDismissListener != null) {
                    onWindowDismissListener.onDismiss();
                }
            });
        }
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    @Override
    public void show(Context context, FragmentManager fragmentManager, String fragmentTag) {
        // Skips an already showing window, so a second show call does nothing.
        if (window != null && !window.isShowing()) {
            window.show(context, fragmentManager, fragmentTag);
        }
    }

    @Override
    public boolean isShowing() {
        // False when there is no window.
        return window != null && window.isShowing();
    }

    @Override
    public void dismiss() {
        // With no window, dismiss does nothing.
        if (window != null) {
            window.dismiss();
        }
    }

    @Override
    public void setOnWindowShowListener(OnWindowShowListener onWindowShowListener) {
        // Stored only; notices arrive through the lambdas set in setWindow.
        this.onWindowShowListener = onWindowShowListener;
    }

    @Override
    public void setOnWindowDismissListener(OnWindowDismissListener onWindowDismissListener) {
        this.onWindowDismissListener = onWindowDismissListener;
    }
}

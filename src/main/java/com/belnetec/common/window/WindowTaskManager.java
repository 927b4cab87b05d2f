/*
 * Keeps windows in one shared list and shows them in order of priority. Wrappers are registered
 * with addWindow, made showable with enableWindow (which also tries to show the wrapper), and
 * removed either by disableWindow or by their own dismissal. Each dismissal removes that wrapper
 * and shows the highest-priority remaining one that can show, so windows appear one after another.
 * Every public method is synchronized on the single instance, and nested calls between them are
 * allowed because Java monitors are reentrant.
 */
package com.belnetec.common.window;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 窗口管理类，按优先级依次显示窗口
 */
public class WindowTaskManager {

    /**
     * Created lazily by the first addWindow; until then every lookup treats the list as empty and
     * returns null.
     */
    private List<WindowWrapper> mWindows;
    private static WindowTaskManager mDefaultInstance;

    private WindowTaskManager(){}

    /**
     * Double-checked creation of the single shared instance.
     */
    public static WindowTaskManager getInstance() {
        if (mDefaultInstance == null) {
            synchronized (WindowTaskManager.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new WindowTaskManager();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * 添加窗口
     */
    public synchronized void addWindow(final Context context, FragmentManager fragmentManager, final String fragmentTag,
                                       final WindowWrapper windowWrapper) {
        if (windowWrapper != null) {
            if (mWindows == null) {
                mWindows = new ArrayList<>();
            }

            // The show listener does nothing, while the dismiss listener removes this wrapper and
            // shows the next one using the context, FragmentManager and tag captured here.
            windowWrapper.setOnWindowShowListener(new OnWindowShowListener() {
                @Override
                public void onShow() {
                }
            });
            windowWrapper.setOnWindowDismissListener(new OnWindowDismissListener() {
                @Override
                public void onDismiss() {
                    mWindows.remove(windowWrapper);
                    showNext(context, fragmentManager, fragmentTag);
                }
            });

            // Adding does not show the window, and the same wrapper added twice is listed twice.
            mWindows.add(windowWrapper);
        }

    }

    /**
     * 根据标识启用窗口
     */
    public synchronized void enableWindow(final Context context, FragmentManager fragmentManager, final String fragmentTag, int windowPriority,
                                                   IWindow window) {
        // Only the first wrapper whose priority equals windowPriority is affected; if none is
        // registered, the call does nothing.
        final WindowWrapper windowWrapper = getTargetWindow(windowPriority);
        if (windowWrapper != null) {
            windowWrapper.setCanShow(true);
            windowWrapper.setWindow(window);

            windowWrapper.setOnWindowShowListener(new OnWindowShowListener() {
                @Override
                public void onShow() {
                }
            });
            // Listeners are set again so a later dismissal shows the next window with this call's
            // context and FragmentManager instead of those given to addWindow.
            windowWrapper.setOnWindowDismissListener(new OnWindowDismissListener() {
                @Override
                public void onDismiss() {
                    mWindows.remove(windowWrapper);
                    showNext(context, fragmentManager, fragmentTag);
                }
            });
            show(context, fragmentManager, fragmentTag, windowPriority);
        }

    }

    /**
     * 根据标识禁用窗口
     */
    public synchronized void disableWindow(int windowPriority) {
        WindowWrapper windowWrapper = getTargetWindow(windowPriority);
        if (windowWrapper != null) {
            if (mWindows != null) {
                // The wrapper leaves the list without being dismissed, so a window already on
                // screen stays there.
                mWindows.remove(windowWrapper);
            }
        }
    }

    /**
     * 显示窗口<br/>
     * 根据优先级进行顺序显示<br/>
     * 目前显示的是优先级最大的窗口
     */
    public synchronized void show(Context context, FragmentManager fragmentManager, String fragmentTag) {
        // Unlike the overload with a priority, this does not check whether another window is
        // already showing.
        WindowWrapper windowWrapper = getMaxPriorityWindow();
        if (windowWrapper != null && windowWrapper.isCanShow()) {
            windowWrapper.show(context, fragmentManager, fragmentTag);
        }
    }

    /**
     * 显示指定优先级的窗口
     * @param context activity
     * @param fragmentManager fragmentManager
     * @param fragmentTag 窗口标识
     * @param windowPriority 传入窗口优先级,需高于等于当前最高的窗口优先级，且当前无窗口显示时才显示本窗口
     */
    public synchronized void show(Context context, FragmentManager fragmentManager, String fragmentTag, int windowPriority) {
        WindowWrapper targetWindow = getTargetWindow(windowPriority);
        if (targetWindow != null && targetWindow.getWindow() != null) {
            WindowWrapper showingWindow = getShowingWindow();
            if (showingWindow == null) {
                int priority = targetWindow.getPriority();
                WindowWrapper maxPriorityWindow = getMaxPriorityWindow();
                if (maxPriorityWindow != null) {
                    // Since the target is in the list, the maximum is at least its priority, so
                    // this passes only when the target ties the highest. For example, with
                    // priorities 1, 3 and 3, a target of 3 shows and a target of 1 waits.
                    if (targetWindow.isCanShow() && priority >= maxPriorityWindow.getPriority()) {
                        targetWindow.show(context, fragmentManager, fragmentTag);
                    }
                }
            }
        }
    }

    /** 重置管理内的所有窗口 */
    public synchronized void clear() {
        clear(true);
    }

    /**
     * 重置管理内的所有窗口
     * @param isRemoveViewOnWindow 是否先关闭管理内的所有窗口
     *  true:关闭所有窗口后清空
     *  false:只清空，不关闭窗口
     */
    public synchronized void clear(boolean isRemoveViewOnWindow) {
        if (mWindows != null) {
            if (isRemoveViewOnWindow) {
                // With true, each non-null wrapper is dismissed before the list is emptied; with
                // false the windows stay on screen and only the list is cleared.
                final int size = mWindows.size();
                for (int index = 0; index < size; index++) {
                    if (mWindows.get(index) == null) {
                        continue;
                    }
                    WindowWrapper windowWrapper = mWindows.get(index);
                    if (windowWrapper != null) {
                        windowWrapper.dismiss();
                    }

                }
            }
            mWindows.clear();
        }
    }

    /** 显示下一个窗口 */
    private synchronized void showNext(Context context, FragmentManager fragmentManager, String fragmentTag) {
        WindowWrapper windowWrapper = getMaxPriorityWindow();
        if (windowWrapper != null && windowWrapper.isCanShow()) {
            windowWrapper.show(context, fragmentManager, fragmentTag);
        }
    }

    /** 获取优先级最高的窗口 */
    private synchronized WindowWrapper getMaxPriorityWindow() {
        WindowWrapper windowWrapper = null;
        if (mWindows != null) {
            final int size = mWindows.size();
            int priority = -1;
            int tempIndex = -1;
            for (int index = 0; index < size; index++) {
                windowWrapper = mWindows.get(index);
                // The first entry seeds the maximum, and later entries replace it when >=, so
                // among equal priorities the last one wins; for example, priorities 2, 5, 5 pick
                // index 2. An empty list leaves tempIndex at -1 and returns null.
                if (index == 0) {
                    priority = windowWrapper.getPriority();
                    tempIndex = 0;
                } else {
                    if (windowWrapper.getPriority() >= priority) {
                        priority = windowWrapper.getPriority();
                        tempIndex = index;
                    }
                }
            }
            if (tempIndex != -1) {
                windowWrapper = mWindows.get(tempIndex);
            } else {
                windowWrapper = null;
            }
        }
        return windowWrapper;
    }

    /** 获取指定优先级的窗口 */
    private synchronized WindowWrapper getTargetWindow(int priority) {
        WindowWrapper targetWindow = null;
        if (mWindows != null) {
            final int size = mWindows.size();
            for (int index = 0; index < size; index++) {
                WindowWrapper windowWrapper = mWindows.get(index);
                if (windowWrapper != null) {
                    // Returns the first match in list order, or null when no wrapper has that
                    // priority.
                    if (windowWrapper.getPriority() == priority) {
                        targetWindow = windowWrapper;
                        break;
                    }
                }
            }
        }
        return targetWindow;
    }

    /** 获取正在显示的窗口 */
    private synchronized WindowWrapper getShowingWindow() {
        WindowWrapper showingWindow = null;
        if (mWindows != null) {
            final int size = mWindows.size();
            for (int index = 0; index < size; index++) {
                WindowWrapper windowWrapper = mWindows.get(index);
                // Only wrappers with a window attached are asked whether they are showing, and the
                // first one that is wins.
                if (windowWrapper != null && windowWrapper.getWindow() != null) {
                    if (windowWrapper.isShowing()) {
                        showingWindow = windowWrapper;
                        break;
                    }
                }
            }
        }
        return showingWindow;
    }

}

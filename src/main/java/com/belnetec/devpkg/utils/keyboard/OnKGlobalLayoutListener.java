/*
 * Reports when the soft keyboard shows, hides or changes height by comparing the root view's
 * height with the window's visible frame. It keeps the last reported state, so the observer hears
 * only changes. The activity is held weakly, and onDestroy removes this listener from the content
 * view's layout callbacks, from SoftKeyboardHelper and from the lifecycle.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.ActivityUtils;

import java.lang.ref.WeakReference;

/**
 * 通过内容区可见高度判断软键盘：被遮挡超过窗口高度的 1/4 视为键盘弹出，状态或高度变化时回调；
 * Activity 销毁时自动注销
 */
public class OnKGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {

    /**
     * onGlobalLayout does nothing once the activity has been collected.
     */
    private final WeakReference<Activity> activityRef;
    private final KeyboardHeightObserver keyboardStateListener;
    /**
     * These start at 0 and false, so a first layout with no keyboard reports nothing.
     */
    int keyBoardHeight;
    boolean mIsSoftKeyboardShowing;

    public OnKGlobalLayoutListener(Activity activity, KeyboardHeightObserver keyboardStateListener) {
        this.activityRef = new WeakReference<>(activity);
        this.keyboardStateListener = keyboardStateListener;
    }

    public KeyboardHeightObserver getKeyboardStateListener() {
        return keyboardStateListener;
    }

    @Override
    public void onGlobalLayout() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = decorView.getRootView().getHeight();
        // For example, a root height of 2000 and a visible bottom of 1200 give a covered value of
        // 800, which exceeds 500, so the keyboard is showing with height 800. A 100-pixel strip
        // stays below the threshold and reports 0.
        int covered = Math.max(0, windowHeight - visible.bottom);
        boolean showing = windowHeight > 0 && covered > windowHeight / 4;
        int height = showing ? covered : 0;
        if (showing != mIsSoftKeyboardShowing || height != keyBoardHeight) {
            mIsSoftKeyboardShowing = showing;
            keyBoardHeight = height;
            if (keyboardStateListener != null) {
                keyboardStateListener.onSoftKeyboardStateChanged(showing, height, activity.getResources().getConfiguration().orientation);
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Activity activity = activityRef.get();
        if (activity != null) {
            View contentView = ActivityUtils.getContentView(activity);
            if (contentView != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            SoftKeyboardHelper.getInstance().removeOnSoftKeyboardChangedListener(activity, keyboardStateListener);
        }
        // This runs even if the activity is already gone.
        owner.getLifecycle().removeObserver(this);
    }
}

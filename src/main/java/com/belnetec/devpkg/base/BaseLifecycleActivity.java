/*
 * Base Activity with RxLifecycle support that offers each key press first to the visible fragments
 * implementing FragmentKeyEvent.
 */
package com.belnetec.devpkg.base;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.common.FragmentKeyEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * 支持 RxLifecycle 的 Activity 基类，按键先交给可见的 Fragment（FragmentKeyEvent）处理
 */
public abstract class BaseLifecycleActivity extends RxAppCompatActivity {

    /**
     * 是否在 onCreate 中注册页面结果启动器
     */
    protected boolean isAutoRegisterForActivityResult() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only fragments directly in the support FragmentManager are asked, in that manager's list
        // order, and the first to return true consumes the key.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentKeyEvent && fragment.isVisible()
                    && ((FragmentKeyEvent) fragment).onFragmentKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

package com.belnetec.devpkg.common;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * 由宿主 Activity 转发给 Fragment 的按键与触摸事件
 */
public interface FragmentKeyEvent {

    /**
     * @return true 表示 Fragment 已处理，宿主不再分发
     */
    boolean dispatchTouchEvent(MotionEvent ev);

    boolean onFragmentKeyDown(int keyCode, KeyEvent event);

    /**
     * @return true 表示 Fragment 已处理返回键
     */
    boolean isBackPressed();
}

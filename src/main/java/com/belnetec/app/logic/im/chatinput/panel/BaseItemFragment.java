/*
 * Base for emoji page fragments that records the screen orientation once, at creation, so
 * subclasses can choose their layout from it.
 */
package com.belnetec.app.logic.im.chatinput.panel;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.common.viewmodel.Week8ViewModel;

public abstract class BaseItemFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {
    /**
     * 屏幕方向
     */
    protected int screenOrientation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The orientation is read only after this call and never refreshed, so it keeps the
        // Configuration value from creation time.
        super.onCreate(savedInstanceState);
        // 没有初始化数据前调用获取屏幕方向
        screenOrientation = getResources().getConfiguration().orientation;
    }

}

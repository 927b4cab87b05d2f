/*
 * Describes what a page binds: a layout id fixed at construction, an optional view model variable
 * id and view model, and extra variables keyed by binding variable id.
 */
package com.belnetec.devpkg.entity;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * 页面的 DataBinding 配置：布局，以及可选的 ViewModel 变量与其他绑定变量
 */
public class DataBindingConfig {

    private final int layoutId;
    private Integer vmVariableId;
    private ViewModel stateViewModel;
    /**
     * getBindingParams returns this same array, so callers add extra variables to it directly.
     */
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public Integer getVmVariableId() {
        return vmVariableId;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }
}

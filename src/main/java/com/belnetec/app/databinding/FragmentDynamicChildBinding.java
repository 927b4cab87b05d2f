/*
 * Exposes two views of fragment_dynamic_child, a SmartRecyclerView and a SmartRefreshLayout. It
 * also offers static factories that inflate that layout or bind an existing root. All factories
 * pass R.layout.fragment_dynamic_child to ViewDataBinding.inflateInternal or bind. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.SmartRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_dynamic_child that the code reads.
 */
public abstract class FragmentDynamicChildBinding extends ViewDataBinding {
    @NonNull
    public final SmartRecyclerView recyclerView;
    /**
     * The Impl fills this field from slot 0, the layout's root, so it is the same view that
     * getRoot() returns.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameters are positional with recyclerView first, so the subclass must pass its slots
     * in this order.
     */
    protected FragmentDynamicChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDynamicChildBinding>inflateInternal(inflater, R.layout.fragment_dynamic_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's parent-dependent layout params are not applied, and
        // the caller must attach the view.
        return ViewDataBinding.<FragmentDynamicChildBinding>inflateInternal(inflater, R.layout.fragment_dynamic_child, null, false, component);
    }

    @NonNull
    public static FragmentDynamicChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type, so the cast holds when view is the root of
        // fragment_dynamic_child.
        return (FragmentDynamicChildBinding)bind(component, view, R.layout.fragment_dynamic_child);
    }
}

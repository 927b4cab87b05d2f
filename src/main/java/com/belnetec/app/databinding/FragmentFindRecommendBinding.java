/*
 * Declares the typed view holder for the fragment_find_recommend layout, exposing a
 * SmartRecyclerView and a SmartRefreshLayout as final fields. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_find_recommend. They fill in DataBindingUtil.getDefaultComponent() when the
 * caller gives no component, and FragmentFindRecommendBindingImpl builds the instance and supplies
 * the views.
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

public abstract class FragmentFindRecommendBinding extends ViewDataBinding {
    @NonNull
    public final SmartRecyclerView findRecommendRecycler;
    /**
     * In FragmentFindRecommendBindingImpl this field receives the layout's root view, bindings[0].
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected FragmentFindRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRecyclerView findRecommendRecycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findRecommendRecycler = findRecommendRecycler;
        this.refreshLayout = refreshLayout;
    }

    /**
     * attachToRoot true adds the inflated tree to root; root, when non-null, also provides layout
     * params for the new root view.
     */
    @NonNull
    public static FragmentFindRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code DataBindingUtil.getDefaultComponent()} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentFindRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindRecommendBinding>inflateInternal(inflater, R.layout.fragment_find_recommend, root, attachToRoot, component);
    }

    /**
     * Inflates detached and without a parent, so the caller places the returned refreshLayout tree
     * itself.
     */
    @NonNull
    public static FragmentFindRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentFindRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFindRecommendBinding>inflateInternal(inflater, R.layout.fragment_find_recommend, null, false, component);
    }

    /**
     * The view has to be the root of an inflated fragment_find_recommend layout; the binding found
     * for it is cast to this type.
     */
    @NonNull
    public static FragmentFindRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentFindRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFindRecommendBinding)bind(component, view, R.layout.fragment_find_recommend);
    }
}

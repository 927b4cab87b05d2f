/*
 * Exposes four views of fragment_city_list: two RecyclerViews, a FrameLayout and a TextView. The
 * subclass supplies them once through the constructor, and they stay fixed. Every inflate and bind
 * overload hands R.layout.fragment_city_list to ViewDataBinding and casts the result. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null unless
 * one was set.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

/**
 * Holds the views of fragment_city_list that the code reads.
 */
public abstract class FragmentCityListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView allCityRecycler;
    @NonNull
    public final RecyclerView hotCityRecycler;
    @NonNull
    public final FrameLayout indexBarContent;
    @NonNull
    public final TextView tvSideBarHint;

    /**
     * Both RecyclerView parameters share a type, so passing them in swapped order still compiles
     * but puts the all-city list in hotCityRecycler and the hot-city list in allCityRecycler.
     */
    protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView allCityRecycler,
        RecyclerView hotCityRecycler,
        FrameLayout indexBarContent,
        TextView tvSideBarHint) {
        // The observed-field count is stored by ViewDataBinding and is separate from these four
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.allCityRecycler = allCityRecycler;
        this.hotCityRecycler = hotCityRecycler;
        this.indexBarContent = indexBarContent;
        this.tvSideBarHint = tvSideBarHint;
    }

    @NonNull
    public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the fragment view is added to root. If it is false, a non-null
        // root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Requires the layout to have data-binding tags for inflateInternal to yield this type.
        return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no layout parameters until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
    }

    @NonNull
    public static FragmentCityListBinding bind(@NonNull View view) {
        // Resolves the binding for an existing view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding resolved for fragment_city_list is of another
        // type.
        return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
    }
}

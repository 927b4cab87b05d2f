/*
 * Gives typed, final access to the RecyclerView and SmartRefreshLayout of
 * fragment_refresh_recycler, plus the static ways to get one. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each with
 * R.layout.fragment_refresh_recycler. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass that maps the layout decides which views
 * reach the constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_refresh_recycler that the code reads.
 */
public abstract class FragmentRefreshRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only subclasses call this, after locating both views, and the final references never change
     * afterwards.
     */
    protected FragmentRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRefreshRecyclerBinding>inflateInternal(inflater, R.layout.fragment_refresh_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so layout_ attributes on the root element have nothing to resolve
        // against until the view is added to a parent.
        return ViewDataBinding.<FragmentRefreshRecyclerBinding>inflateInternal(inflater, R.layout.fragment_refresh_recycler, null, false, component);
    }

    @NonNull
    public static FragmentRefreshRecyclerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_refresh_recycler, because the cast in
        // the overload below depends on that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentRefreshRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRefreshRecyclerBinding)bind(component, view, R.layout.fragment_refresh_recycler);
    }
}

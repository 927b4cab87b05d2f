/*
 * Exposes three views of home_item_tab as public final fields and gives static factories that
 * inflate that layout or wrap a view already inflated from it. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding. A subclass supplies the view references through the protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

/**
 * Holds the views of home_item_tab that the code reads.
 */
public abstract class HomeItemTabBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods such as visibility are available on it.
     */
    @NonNull
    public final View ivArr;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvUnReadNum;

    /**
     * Subclasses must pass the views in this order; _localFieldCount counts the observable fields
     * they track, 0 in HomeItemTabBindingImpl.
     */
    protected HomeItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View ivArr,
        TextView titleText,
        TextView tvUnReadNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArr = ivArr;
        this.titleText = titleText;
        this.tvUnReadNum = tvUnReadNum;
    }

    /**
     * root lends layout parameters and also receives the inflated tree when attachToRoot is true.
     */
    @NonNull
    public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeItemTabBinding>inflateInternal(inflater, R.layout.home_item_tab, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root stays detached.
     */
    @NonNull
    public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeItemTabBinding>inflateInternal(inflater, R.layout.home_item_tab, null, false, component);
    }

    /**
     * The view must come from home_item_tab, since the result is cast to this type.
     */
    @NonNull
    public static HomeItemTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static HomeItemTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeItemTabBinding)bind(component, view, R.layout.home_item_tab);
    }
}

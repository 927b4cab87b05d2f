/*
 * Creates a binding for the main_bottom_tab layout, either by inflating the layout or by wrapping
 * a view already inflated from it. The short inflate and bind overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts. Those pass
 * R.layout.main_bottom_tab to the library's inflateInternal or bind. The binding holds no view
 * fields of its own, so only the root and ViewDataBinding behaviour are available to callers.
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

/**
 * Binding of main_bottom_tab. No code reads a view of it, so it has no fields.
 */
public abstract class MainBottomTabBinding extends ViewDataBinding {
    /**
     * _localFieldCount sets how many observed fields the base class tracks.
     * MainBottomTabBindingImpl passes 0.
     */
    protected MainBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, a given root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static MainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates main_bottom_tab with the given component and returns the
        // binding typed as this class.
        return ViewDataBinding.<MainBottomTabBinding>inflateInternal(inflater, R.layout.main_bottom_tab, root, attachToRoot, component);
    }

    @NonNull
    public static MainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static MainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false yields a view with no parent and no parent-derived layout params.
        return ViewDataBinding.<MainBottomTabBinding>inflateInternal(inflater, R.layout.main_bottom_tab, null, false, component);
    }

    @NonNull
    public static MainBottomTabBinding bind(@NonNull View view) {
        // Delegates with the default component, the same one the inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static MainBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is matched against main_bottom_tab's id, so the cast is sound only for a root
        // inflated from that layout.
        return (MainBottomTabBinding)bind(component, view, R.layout.main_bottom_tab);
    }
}

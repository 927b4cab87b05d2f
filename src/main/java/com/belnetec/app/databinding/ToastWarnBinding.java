/*
 * Provides the static inflate and bind methods for the toast_warn layout, each returning this
 * type. The layout exposes no views, so the only state is what ViewDataBinding keeps. The
 * overloads without a component forward with DataBindingUtil's default component to their
 * deprecated versions. Those versions give R.layout.toast_warn to ViewDataBinding's
 * inflateInternal or bind, and the layout id picks the binding class that is created.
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
 * Binding of toast_warn. No code reads a view of it, so it has no fields.
 */
public abstract class ToastWarnBinding extends ViewDataBinding {
    /**
     * No view fields exist, so the constructor only passes the root and the local field count up.
     */
    protected ToastWarnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that the caller does not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params of the new view.
        return ViewDataBinding.<ToastWarnBinding>inflateInternal(inflater, R.layout.toast_warn, root, attachToRoot, component);
    }

    @NonNull
    public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the inflated root is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<ToastWarnBinding>inflateInternal(inflater, R.layout.toast_warn, null, false, component);
    }

    @NonNull
    public static ToastWarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ToastWarnBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen from the layout id, and the result is cast to this type.
        return (ToastWarnBinding)bind(component, view, R.layout.toast_warn);
    }
}

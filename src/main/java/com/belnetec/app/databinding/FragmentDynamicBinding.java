/*
 * Gives typed factories for the fragment_dynamic layout, whose binding has no view fields and
 * exposes only the root through the base class. Every factory passes R.layout.fragment_dynamic to
 * ViewDataBinding.inflateInternal or bind. The non-deprecated overloads supply DataBindingUtil's
 * default component.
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
 * Binding of fragment_dynamic. No code reads a view of it, so it has no fields.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {
    /**
     * Only forwards to the base constructor. The subclass chooses _localFieldCount, the number of
     * observed fields the base class tracks.
     */
    protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated root view.
        return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout root's parent-dependent layout params are dropped, and
        // the caller must attach the view itself.
        return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
    }

    @NonNull
    public static FragmentDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type, so view should be the root
        // of fragment_dynamic.
        return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
    }
}

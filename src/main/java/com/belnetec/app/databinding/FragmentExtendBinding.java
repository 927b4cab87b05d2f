/*
 * Declares the typed view holder for the fragment_extend layout, exposing its RecyclerView and
 * FrameLayout as final fields set once by the constructor. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_extend.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent(), and
 * FragmentExtendBindingImpl provides the concrete instance.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

public abstract class FragmentExtendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView extendRecycler;
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * FragmentExtendBindingImpl passes 0 because it observes none.
     */
    protected FragmentExtendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView extendRecycler, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extendRecycler = extendRecycler;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; a non-null root also provides
     * layout params for the new root view even when it is not attached.
     */
    @NonNull
    public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code DataBindingUtil.getDefaultComponent()} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExtendBinding>inflateInternal(inflater, R.layout.fragment_extend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentExtendBinding>inflateInternal(inflater, R.layout.fragment_extend, null, false, component);
    }

    /**
     * The view has to be the root of an inflated fragment_extend layout; the binding found for it
     * is cast to this type.
     */
    @NonNull
    public static FragmentExtendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentExtendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExtendBinding)bind(component, view, R.layout.fragment_extend);
    }
}

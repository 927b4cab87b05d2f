/*
 * Gives typed, final access to the btSendWx view and the SwipeRecyclerView of fragment_send_wx,
 * and offers static ways to inflate or bind it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload reaches ViewDataBinding.bind, with
 * R.layout.fragment_send_wx. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass that maps the layout supplies both views to
 * the constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.belnetec.app.R;

/**
 * Holds the views of fragment_send_wx that the code reads.
 */
public abstract class FragmentSendWxBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View btSendWx;

    @NonNull
    public final SwipeRecyclerView recycler;

    /**
     * Both references are set once here and are never reassigned.
     */
    protected FragmentSendWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View btSendWx, SwipeRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendWx = btSendWx;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root serves only for layout parameters; with true, the tree is
        // also attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSendWxBinding>inflateInternal(inflater, R.layout.fragment_send_wx, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root element's layout_ attributes are not applied yet.
        return ViewDataBinding.<FragmentSendWxBinding>inflateInternal(inflater, R.layout.fragment_send_wx, null, false, component);
    }

    @NonNull
    public static FragmentSendWxBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_send_wx, because the cast below
        // depends on it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentSendWxBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSendWxBinding)bind(component, view, R.layout.fragment_send_wx);
    }
}

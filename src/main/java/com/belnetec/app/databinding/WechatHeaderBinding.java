/*
 * Offers the inflate and bind entry points for the message_list_wechat_header_view layout, whose
 * name differs from this class's name, and returns a binding built by the data binding library.
 * The short overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or the library bind with that layout id.
 * Because no views are exposed, callers get only the root through the base class.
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
 * Binding of message_list_wechat_header_view. No code reads a view of it, so it has no fields.
 */
public abstract class WechatHeaderBinding extends ViewDataBinding {
    /**
     * Takes no views; the component, root and local field count are forwarded unchanged.
     */
    protected WechatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this equals the four-argument overload called with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static WechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the caller adds the view;
        // with true, the view is added to root.
        return ViewDataBinding.<WechatHeaderBinding>inflateInternal(inflater, R.layout.message_list_wechat_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static WechatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static WechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root element's layout_* attributes get no parent params; the
        // caller attaches the returned root.
        return ViewDataBinding.<WechatHeaderBinding>inflateInternal(inflater, R.layout.message_list_wechat_header_view, null, false, component);
    }

    @NonNull
    public static WechatHeaderBinding bind(@NonNull View view) {
        // Uses the default component so both bind overloads give the same binding for a view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static WechatHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for
        // message_list_wechat_header_view.
        return (WechatHeaderBinding)bind(component, view, R.layout.message_list_wechat_header_view);
    }
}

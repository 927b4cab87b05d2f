/*
 * Provides the creation entry points for PaymentButtonBinding over the payment_button layout,
 * either inflating a fresh tree or binding one already on screen. Calls without a component
 * argument take the default DataBindingComponent from DataBindingUtil and pass through to the
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding, which returns the
 * matching subclass.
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
 * Binding of payment_button. No code reads a view of it, so it has no fields.
 */
public abstract class PaymentButtonBinding extends ViewDataBinding {
    protected PaymentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is passed straight through, and its value comes from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree under root. attachToRoot false uses root only for the
        // top view's layout parameters.
        return ViewDataBinding.<PaymentButtonBinding>inflateInternal(inflater, R.layout.payment_button, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the layout root's layout attributes are not applied, and attaching the
        // view is left to the caller.
        return ViewDataBinding.<PaymentButtonBinding>inflateInternal(inflater, R.layout.payment_button, null, false, component);
    }

    @NonNull
    public static PaymentButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static PaymentButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be a payment_button root, and the library's result is cast to
        // this type.
        return (PaymentButtonBinding)bind(component, view, R.layout.payment_button);
    }
}

/*
 * Exposes five views of fragment_e_currency, among them a PaymentButton, a RecyclerView and two
 * TextViews. It also offers static factories that inflate the layout or bind an existing root.
 * Every factory passes R.layout.fragment_e_currency to ViewDataBinding.inflateInternal or bind,
 * and the non-deprecated ones supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.logic.payment.widget.PaymentButton;

/**
 * Holds the views of fragment_e_currency that the code reads.
 */
public abstract class FragmentECurrencyBinding extends ViewDataBinding {
    @NonNull
    public final PaymentButton btWechatPay;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View eDetail;
    @NonNull
    public final RecyclerView eRecycler;
    @NonNull
    public final TextView myEBalance;
    @NonNull
    public final TextView tvTip;

    /**
     * The arguments are positional. myEBalance and tvTip are both TextView, so swapping them
     * compiles but binds the wrong views.
     */
    protected FragmentECurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PaymentButton btWechatPay,
        View eDetail,
        RecyclerView eRecycler,
        TextView myEBalance,
        TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btWechatPay = btWechatPay;
        this.eDetail = eDetail;
        this.eRecycler = eRecycler;
        this.myEBalance = myEBalance;
        this.tvTip = tvTip;
    }

    @NonNull
    public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout params to the inflated view.
        return ViewDataBinding.<FragmentECurrencyBinding>inflateInternal(inflater, R.layout.fragment_e_currency, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the root's parent-dependent layout params are dropped, and the caller
        // must attach the view.
        return ViewDataBinding.<FragmentECurrencyBinding>inflateInternal(inflater, R.layout.fragment_e_currency, null, false, component);
    }

    @NonNull
    public static FragmentECurrencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentECurrencyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type, so the cast holds when view is the root of
        // fragment_e_currency.
        return (FragmentECurrencyBinding)bind(component, view, R.layout.fragment_e_currency);
    }
}

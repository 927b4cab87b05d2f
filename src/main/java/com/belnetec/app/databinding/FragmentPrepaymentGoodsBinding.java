/*
 * Gives typed access to the single RecyclerView of the fragment_prepayment_goods layout, along
 * with static ways to get a binding for it. Inflating and binding always go through the base class
 * with this layout id; the non-deprecated overloads only add the default component. The subclass
 * resolves the view and passes it to the protected constructor.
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

/**
 * Holds the views of fragment_prepayment_goods that the code reads.
 */
public abstract class FragmentPrepaymentGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView prepaymentGoodsRecycler;

    /**
     * Passes the component, root and observed-field count straight to the base class; the recycler
     * reference is fixed afterwards because the field is final.
     */
    protected FragmentPrepaymentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView prepaymentGoodsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prepaymentGoodsRecycler = prepaymentGoodsRecycler;
    }

    @NonNull
    public static FragmentPrepaymentGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentPrepaymentGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used only for the inflated root's layout parameters.
        return ViewDataBinding.<FragmentPrepaymentGoodsBinding>inflateInternal(inflater, R.layout.fragment_prepayment_goods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrepaymentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentPrepaymentGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied and the caller must
        // attach the view.
        return ViewDataBinding.<FragmentPrepaymentGoodsBinding>inflateInternal(inflater, R.layout.fragment_prepayment_goods, null, false, component);
    }

    @NonNull
    public static FragmentPrepaymentGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentPrepaymentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of a fragment_prepayment_goods layout; the cast assumes the
        // base call returns this binding type.
        return (FragmentPrepaymentGoodsBinding)bind(component, view, R.layout.fragment_prepayment_goods);
    }
}

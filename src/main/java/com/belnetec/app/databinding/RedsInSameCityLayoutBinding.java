/*
 * Exposes three views of reds_in_same_city_layout as final fields and provides static inflate and
 * bind methods that return this type. The protected constructor receives the views from the
 * subclass that maps them, so each field is set once and never changes. The public overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins. Those
 * twins give the layout id to ViewDataBinding's inflateInternal or bind.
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
import com.belnetec.common.widget.CombinationButton;

/**
 * Holds the views of reds_in_same_city_layout that the code reads.
 */
public abstract class RedsInSameCityLayoutBinding extends ViewDataBinding {
    /**
     * Fields are declared in name order, and the subclass fills them from slots 2, 3 and 1 of its
     * id table.
     */
    @NonNull
    public final CombinationButton cbRefresh;
    @NonNull
    public final RecyclerView sameCityRecycle;
    @NonNull
    public final TextView tvInTheSameCity;

    /**
     * Parameters follow the field order, not the layout's id order, so the subclass must pass its
     * slots in this order.
     */
    protected RedsInSameCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CombinationButton cbRefresh,
        RecyclerView sameCityRecycle,
        TextView tvInTheSameCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRefresh = cbRefresh;
        this.sameCityRecycle = sameCityRecycle;
        this.tvInTheSameCity = tvInTheSameCity;
    }

    @NonNull
    public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflater uses root only to build layout
        // params for the new view and does not attach it.
        return ViewDataBinding.<RedsInSameCityLayoutBinding>inflateInternal(inflater, R.layout.reds_in_same_city_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the call above but with no parent, so no parent layout params are applied.
        return ViewDataBinding.<RedsInSameCityLayoutBinding>inflateInternal(inflater, R.layout.reds_in_same_city_layout, null, false, component);
    }

    @NonNull
    public static RedsInSameCityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static RedsInSameCityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for an existing view, and the result is cast to
        // this type.
        return (RedsInSameCityLayoutBinding)bind(component, view, R.layout.reds_in_same_city_layout);
    }
}

/*
 * Exposes the single RTextView of the item_cus_filter_select layout as tvName and supplies static
 * factories that inflate that layout or attach to an existing root. Overloads without a component
 * argument forward to deprecated ones using DataBindingUtil's default component. Those deprecated
 * overloads then call inflateInternal or bind with the layout id.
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
import com.ruffian.library.widget.RTextView;

public abstract class ItemCusFilterSelectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RTextView tvName;

    /**
     * Only the view is stored here. _localFieldCount goes to ViewDataBinding for observed-field
     * tracking, and the subclass passes 0.
     */
    protected ItemCusFilterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    @NonNull
    public static ItemCusFilterSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters for the inflated view, and attachToRoot decides
        // whether the view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCusFilterSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCusFilterSelectBinding>inflateInternal(inflater, R.layout.item_cus_filter_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCusFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCusFilterSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCusFilterSelectBinding>inflateInternal(inflater, R.layout.item_cus_filter_select, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCusFilterSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCusFilterSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of item_cus_filter_select, since the result is cast
        // to this type.
        return (ItemCusFilterSelectBinding)bind(bindingComponent, view, R.layout.item_cus_filter_select);
    }
}

/*
 * Exposes fifteen views of fragment_add_customer_service as public final fields, each typed as its
 * concrete widget class (SmartRefreshLayout, ImageFilterView, RConstraintLayout, RTextView,
 * TitleBar, plain TextView and ImageView), so callers reach widget-specific methods without
 * casting. The fields are set once in the constructor and never change. Each inflate and bind
 * overload routes to ViewDataBinding with R.layout.fragment_add_customer_service and casts the
 * result.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_add_customer_service that have ids.
 */
public abstract class FragmentAddCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final RTextView btAdded;
    @NonNull
    public final TextView customerServiceWechat;
    @NonNull
    public final ImageFilterView headAddCustomerService;
    @NonNull
    public final ImageFilterView ivCustomerServiceWechatQrCode;
    @NonNull
    public final ImageView ivPasswordCopy;
    @NonNull
    public final ImageView ivWechatCopy;
    /**
     * Typed as SmartRefreshLayout, so its refresh methods can be called on this field directly.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RConstraintLayout rlPassword;
    @NonNull
    public final RConstraintLayout rlQrCode;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAddCustomerServicePassword;
    @NonNull
    public final TextView tvCustomerServiceWechat;
    @NonNull
    public final TextView tvCustomerServiceWechatQrCode;
    @NonNull
    public final TextView tvNextTime;
    @NonNull
    public final TextView tvPassword;

    /**
     * The subclass must pass the fifteen views in exactly this order. Swapping two arguments of
     * the same type, such as two TextViews, compiles but wires the wrong view to the wrong field.
     */
    protected FragmentAddCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RTextView btAdded,
        TextView customerServiceWechat,
        ImageFilterView headAddCustomerService,
        ImageFilterView ivCustomerServiceWechatQrCode,
        ImageView ivPasswordCopy,
        ImageView ivWechatCopy,
        SmartRefreshLayout refreshLayout,
        RConstraintLayout rlPassword,
        RConstraintLayout rlQrCode,
        TitleBar titleBar,
        TextView tvAddCustomerServicePassword,
        TextView tvCustomerServiceWechat,
        TextView tvCustomerServiceWechatQrCode,
        TextView tvNextTime,
        TextView tvPassword) {
        // The observed-field count goes straight to ViewDataRBinding and is unrelated to the
        // fifteen view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdded = btAdded;
        this.customerServiceWechat = customerServiceWechat;
        this.headAddCustomerService = headAddCustomerService;
        this.ivCustomerServiceWechatQrCode = ivCustomerServiceWechatQrCode;
        this.ivPasswordCopy = ivPasswordCopy;
        this.ivWechatCopy = ivWechatCopy;
        this.refreshLayout = refreshLayout;
        this.rlPassword = rlPassword;
        this.rlQrCode = rlQrCode;
        this.titleBar = titleBar;
        this.tvAddCustomerServicePassword = tvAddCustomerServicePassword;
        this.tvCustomerServiceWechat = tvCustomerServiceWechat;
        this.tvCustomerServiceWechatQrCode = tvCustomerServiceWechatQrCode;
        this.tvNextTime = tvNextTime;
        this.tvPassword = tvPassword;
    }

    @NonNull
    public static FragmentAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was
        // set. When attachToRoot is false, a non-null root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout must carry data-binding tags, or inflateInternal cannot produce a binding for
        // it.
        return ViewDataBinding.<FragmentAddCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_add_customer_service, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the fragment root gets no layout parameters until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAddCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_add_customer_service, null, false, component);
    }

    @NonNull
    public static FragmentAddCustomerServiceBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentAddCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding resolved for fragment_add_customer_service is
        // of another type.
        return (FragmentAddCustomerServiceBinding)bind(component, view, R.layout.fragment_add_customer_service);
    }
}

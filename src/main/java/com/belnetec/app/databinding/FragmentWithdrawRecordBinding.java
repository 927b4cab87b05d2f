/*
 * Exposes six views of fragment_withdraw_record as public final fields, among them a
 * SmartRefreshLayout and a RecyclerView, and gives static factories that inflate that layout or
 * wrap a view already inflated from it. The short inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding. Field values come from a subclass through the protected constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_withdraw_record that the code reads.
 */
public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
    /**
     * arrTime and arrType are typed as plain View, so only View methods such as visibility or
     * rotation are reachable on them.
     */
    @NonNull
    public final View arrTime;
    @NonNull
    public final View arrType;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvSelectTime;
    @NonNull
    public final TextView tvType;

    /**
     * A subclass must pass the six views in this order, which is alphabetical by field and not the
     * slot order used by FragmentWithdrawRecordBindingImpl.
     */
    protected FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View arrTime,
        View arrType,
        RecyclerView recycler,
        SmartRefreshLayout refreshLayout,
        TextView tvSelectTime,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrTime = arrTime;
        this.arrType = arrType;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tvSelectTime = tvSelectTime;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
     * added to it as well.
     */
    @NonNull
    public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root is left detached and takes no layout parameters from
     * a container.
     */
    @NonNull
    public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must come from fragment_withdraw_record.
     */
    @NonNull
    public static FragmentWithdrawRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWithdrawRecordBinding)bind(component, view, R.layout.fragment_withdraw_record);
    }
}

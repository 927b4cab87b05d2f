/*
 * Gives typed access to the fragment_member_centre_vip layout. It exposes two RecyclerViews, two
 * tip TextViews, a privilege TextView, and two containers typed only as View. Every field is final
 * and the constructor sets it once, so each field stays tied to one inflated tree. The inflate
 * overloads build that tree from the layout id, bind wraps a root already inflated, and each
 * overload without a component argument supplies DataBindingUtil's default component to the
 * overload that takes one.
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

/**
 * Holds the views of fragment_member_centre_vip that the code reads.
 */
public abstract class FragmentMemberCentreVipBinding extends ViewDataBinding {
    /**
     * Typed as plain View, like rlPrivilege, so only View methods are available without a cast.
     */
    @NonNull
    public final View clSvipTips;
    @NonNull
    public final View rlPrivilege;
    @NonNull
    public final TextView tvPrivilege;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;
    /**
     * Both RecyclerView fields are exposed bare; adapters and layout managers are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView vipGoodsReycler;
    @NonNull
    public final RecyclerView vipPrivilegeRecycler;

    /**
     * Subclasses must pass the seven views in this parameter order, together with their observable
     * field count.
     */
    protected FragmentMemberCentreVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View clSvipTips,
        View rlPrivilege,
        TextView tvPrivilege,
        TextView tvTips1,
        TextView tvTips2,
        RecyclerView vipGoodsReycler,
        RecyclerView vipPrivilegeRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSvipTips = clSvipTips;
        this.rlPrivilege = rlPrivilege;
        this.tvPrivilege = tvPrivilege;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.vipGoodsReycler = vipGoodsReycler;
        this.vipPrivilegeRecycler = vipPrivilegeRecycler;
    }

    /**
     * With attachToRoot true the new tree joins root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentMemberCentreVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMemberCentreVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_member_centre_vip and returns the binding for
        // the new tree.
        return ViewDataBinding.<FragmentMemberCentreVipBinding>inflateInternal(inflater, R.layout.fragment_member_centre_vip, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMemberCentreVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller has to add the returned root view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMemberCentreVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMemberCentreVipBinding>inflateInternal(inflater, R.layout.fragment_member_centre_vip, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_member_centre_vip instead of inflating again.
     */
    @NonNull
    public static FragmentMemberCentreVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMemberCentreVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for this layout id is a
        // FragmentMemberCentreVipBinding.
        return (FragmentMemberCentreVipBinding)bind(component, view, R.layout.fragment_member_centre_vip);
    }
}

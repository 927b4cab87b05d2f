/*
 * Exposes four views of fragment_vip_activate_goods as public final fields and gives static
 * factories that either inflate that layout or wrap a view already inflated from it. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which hands the layout id to ViewDataBinding. The concrete subclass supplies
 * the view references through the protected constructor.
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
 * Holds the views of fragment_vip_activate_goods that the code reads.
 */
public abstract class FragmentVipActivateGoodsBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers can use View methods such as visibility but no
     * widget-specific API.
     */
    @NonNull
    public final View groupNewcomerActivity;
    @NonNull
    public final TextView tvOfferTitle;
    @NonNull
    public final RecyclerView vipGoodsRecycler;
    @NonNull
    public final TextView vipPromptCountdown;

    /**
     * A subclass must pass the views in exactly this parameter order; _localFieldCount is how many
     * observable fields the subclass tracks, which FragmentVipActivateGoodsBindingImpl sets to 0.
     */
    protected FragmentVipActivateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View groupNewcomerActivity,
        TextView tvOfferTitle,
        RecyclerView vipGoodsRecycler,
        TextView vipPromptCountdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupNewcomerActivity = groupNewcomerActivity;
        this.tvOfferTitle = tvOfferTitle;
        this.vipGoodsRecycler = vipGoodsRecycler;
        this.vipPromptCountdown = vipPromptCountdown;
    }

    /**
     * Unless attachToRoot is true, root only lends layout parameters; when it is true, the
     * inflated tree is also added to root.
     */
    @NonNull
    public static FragmentVipActivateGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentVipActivateGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipActivateGoodsBinding>inflateInternal(inflater, R.layout.fragment_vip_activate_goods, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    @NonNull
    public static FragmentVipActivateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentVipActivateGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVipActivateGoodsBinding>inflateInternal(inflater, R.layout.fragment_vip_activate_goods, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_vip_activate_goods, since the result is cast
     * to this type.
     */
    @NonNull
    public static FragmentVipActivateGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentVipActivateGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVipActivateGoodsBinding)bind(component, view, R.layout.fragment_vip_activate_goods);
    }
}

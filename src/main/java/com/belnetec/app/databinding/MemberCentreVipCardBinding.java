/*
 * Exposes four views of member_centre_vip_card as public final fields and provides static methods
 * that inflate that layout or bind a view already inflated from it. A subclass constructor
 * receives the views it has found and passes them to the constructor here, which assigns each
 * field once. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.member_centre_vip_card.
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

/**
 * Holds the views of member_centre_vip_card that the code reads.
 */
public abstract class MemberCentreVipCardBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and marked NonNull, so the subclass has to supply a view
     * for it.
     */
    @NonNull
    public final ImageView ivVip;
    /**
     * Same contract as ivVip: final, set in the constructor, never null by annotation.
     */
    @NonNull
    public final ImageFilterView ivVipCardAvatar;
    @NonNull
    public final TextView tvVipPrivilegeNum;
    @NonNull
    public final TextView tvVipState;

    /**
     * The four views arrive in field-name order, and a subclass must pass them in that order or
     * the fields receive the wrong views.
     */
    protected MemberCentreVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivVip,
        ImageFilterView ivVipCardAvatar,
        TextView tvVipPrivilegeNum,
        TextView tvVipState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVip = ivVip;
        this.ivVipCardAvatar = ivVipCardAvatar;
        this.tvVipPrivilegeNum = tvVipPrivilegeNum;
        this.tvVipState = tvVipState;
    }

    @NonNull
    public static MemberCentreVipCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is false, a non-null root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static MemberCentreVipCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates member_centre_vip_card with the given component and returns the
        // binding typed as this class.
        return ViewDataBinding.<MemberCentreVipCardBinding>inflateInternal(inflater, R.layout.member_centre_vip_card, root, attachToRoot, component);
    }

    @NonNull
    public static MemberCentreVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static MemberCentreVipCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout params.
        return ViewDataBinding.<MemberCentreVipCardBinding>inflateInternal(inflater, R.layout.member_centre_vip_card, null, false, component);
    }

    @NonNull
    public static MemberCentreVipCardBinding bind(@NonNull View view) {
        // Uses the default component, the same one the inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static MemberCentreVipCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses member_centre_vip_card's id, so the cast holds only for a view inflated
        // from that layout.
        return (MemberCentreVipCardBinding)bind(component, view, R.layout.member_centre_vip_card);
    }
}

/*
 * Exposes the twenty-six id-bearing views of the fragment_commission layout as public final
 * fields, which a subclass fills once through the protected constructor. Static factories either
 * inflate that layout or bind an existing root. All of them pass R.layout.fragment_commission to
 * ViewDataBinding.inflateInternal or bind. The non-deprecated overloads supply DataBindingUtil's
 * default component, and the deprecated ones forward the caller's component unchanged.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_commission that have ids.
 */
public abstract class FragmentCommissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrTime;
    @NonNull
    public final ImageView arrType;
    @NonNull
    public final RTextView btExchange;
    @NonNull
    public final RTextView btWithdraw;
    @NonNull
    public final ConstraintLayout clTop;
    /**
     * groupSelectTime and groupSelectType are ConstraintLayout Group helpers. Setting the
     * visibility of a Group applies it to every view the Group references, so one call shows or
     * hides several views.
     */
    @NonNull
    public final Group groupSelectTime;
    @NonNull
    public final Group groupSelectType;
    @NonNull
    public final ImageView ivAccumulatedGainsDiamonds;
    @NonNull
    public final ImageView ivCommissionUnderReview;
    @NonNull
    public final ImageView ivReceivableCommission;
    @NonNull
    public final ImageView ivReceivableCommissionDiamonds;
    @NonNull
    public final ImageView ivUnderReviewDiamonds;
    @NonNull
    public final TextView myReceivableCommission;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * rlAccumulatedGains, rlCommission and rlCommissionUnderReview are the only fields typed
     * RConstraintLayout.
     */
    @NonNull
    public final RConstraintLayout rlAccumulatedGains;
    @NonNull
    public final RConstraintLayout rlCommission;
    @NonNull
    public final RConstraintLayout rlCommissionUnderReview;
    @NonNull
    public final TextView tvAccumulated;
    @NonNull
    public final TextView tvCommissionDetails;
    @NonNull
    public final TextView tvCommissionUnderReview;
    @NonNull
    public final TextView tvMyAccumulated;
    @NonNull
    public final TextView tvMyCommissionUnderReview;
    @NonNull
    public final RTextView tvReceivableCommission;
    @NonNull
    public final TextView tvSelectTime;
    @NonNull
    public final TextView tvType;

    /**
     * The parameters are positional and follow the field order, which is alphabetical by name.
     * Seven are ImageView, eight are TextView and three are RTextView, so swapping two of the same
     * type compiles but binds the wrong views. Any change to the field list must therefore be
     * matched in the subclass call.
     */
    protected FragmentCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrTime,
        ImageView arrType,
        RTextView btExchange,
        RTextView btWithdraw,
        ConstraintLayout clTop,
        Group groupSelectTime,
        Group groupSelectType,
        ImageView ivAccumulatedGainsDiamonds,
        ImageView ivCommissionUnderReview,
        ImageView ivReceivableCommission,
        ImageView ivReceivableCommissionDiamonds,
        ImageView ivUnderReviewDiamonds,
        TextView myReceivableCommission,
        RecyclerView recycler,
        SmartRefreshLayout refreshLayout,
        RConstraintLayout rlAccumulatedGains,
        RConstraintLayout rlCommission,
        RConstraintLayout rlCommissionUnderReview,
        TextView tvAccumulated,
        TextView tvCommissionDetails,
        TextView tvCommissionUnderReview,
        TextView tvMyAccumulated,
        TextView tvMyCommissionUnderReview,
        RTextView tvReceivableCommission,
        TextView tvSelectTime,
        TextView tvType) {
        // The subclass chooses _localFieldCount, which sizes the base class's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrTime = arrTime;
        this.arrType = arrType;
        this.btExchange = btExchange;
        this.btWithdraw = btWithdraw;
        this.clTop = clTop;
        this.groupSelectTime = groupSelectTime;
        this.groupSelectType = groupSelectType;
        this.ivAccumulatedGainsDiamonds = ivAccumulatedGainsDiamonds;
        this.ivCommissionUnderReview = ivCommissionUnderReview;
        this.ivReceivableCommission = ivReceivableCommission;
        this.ivReceivableCommissionDiamonds = ivReceivableCommissionDiamonds;
        this.ivUnderReviewDiamonds = ivUnderReviewDiamonds;
        this.myReceivableCommission = myReceivableCommission;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.rlAccumulatedGains = rlAccumulatedGains;
        this.rlCommission = rlCommission;
        this.rlCommissionUnderReview = rlCommissionUnderReview;
        this.tvAccumulated = tvAccumulated;
        this.tvCommissionDetails = tvCommissionDetails;
        this.tvCommissionUnderReview = tvCommissionUnderReview;
        this.tvMyAccumulated = tvMyAccumulated;
        this.tvMyCommissionUnderReview = tvMyCommissionUnderReview;
        this.tvReceivableCommission = tvReceivableCommission;
        this.tvSelectTime = tvSelectTime;
        this.tvType = tvType;
    }

    @NonNull
    public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called, so
        // in that case this call behaves like passing null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_commission. When attachToRoot is false, root only supplies
        // layout params for the inflated view.
        return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's parent-dependent layout params are not applied, and
        // the caller must attach the view and set the params.
        return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, null, false, component);
    }

    @NonNull
    public static FragmentCommissionBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, such as a fragment's existing root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentCommissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type, so the cast holds only when view is the root of
        // fragment_commission.
        return (FragmentCommissionBinding)bind(component, view, R.layout.fragment_commission);
    }
}

/*
 * Gives typed access to fourteen views of the fragment_recommend_child layout, along with static
 * factories for the binding. The fourteen are two ImageViews, six TextViews, two RecyclerViews and
 * four views typed only as View. Each inflate overload reaches inflateInternal with this layout
 * id, and each bind overload reaches the base bind; the non-deprecated forms fill in the default
 * component. The subclass looks up the views and passes them to the protected constructor in its
 * parameter order.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

/**
 * Holds the views of fragment_recommend_child that the code reads.
 */
public abstract class FragmentRecommendChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView albumRecommend;
    @NonNull
    public final RecyclerView albumRecycler;
    /**
     * Typed only as View, like ivMessage, ivRealPerson and ivWechat, so callers must cast for
     * anything beyond View methods.
     */
    @NonNull
    public final View ivFollow;
    @NonNull
    public final View ivMessage;
    @NonNull
    public final View ivRealPerson;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final View ivWechat;
    @NonNull
    public final TextView tvCityAndDistance;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvSimilarity;
    @NonNull
    public final TextView tvUserSign;
    @NonNull
    public final RecyclerView userInfoRecycler;
    @NonNull
    public final TextView weightAndHeight;

    /**
     * Parameters run in the same order as the fields above. A subclass must pass views in exactly
     * this order, because several share a type and a swap would still compile.
     */
    protected FragmentRecommendChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView albumRecommend,
        RecyclerView albumRecycler,
        View ivFollow,
        View ivMessage,
        View ivRealPerson,
        ImageView ivVip,
        View ivWechat,
        TextView tvCityAndDistance,
        TextView tvFansNum,
        TextView tvNickname,
        TextView tvSimilarity,
        TextView tvUserSign,
        RecyclerView userInfoRecycler,
        TextView weightAndHeight) {
        // The base class records the component, root and observed-field count before the fourteen
        // references are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumRecommend = albumRecommend;
        this.albumRecycler = albumRecycler;
        this.ivFollow = ivFollow;
        this.ivMessage = ivMessage;
        this.ivRealPerson = ivRealPerson;
        this.ivVip = ivVip;
        this.ivWechat = ivWechat;
        this.tvCityAndDistance = tvCityAndDistance;
        this.tvFansNum = tvFansNum;
        this.tvNickname = tvNickname;
        this.tvSimilarity = tvSimilarity;
        this.tvUserSign = tvUserSign;
        this.userInfoRecycler = userInfoRecycler;
        this.weightAndHeight = weightAndHeight;
    }

    @NonNull
    public static FragmentRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only gives the inflated root its layout parameters.
        return ViewDataBinding.<FragmentRecommendChildBinding>inflateInternal(inflater, R.layout.fragment_recommend_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root's layout parameters from XML are not applied and
        // nothing is attached.
        return ViewDataBinding.<FragmentRecommendChildBinding>inflateInternal(inflater, R.layout.fragment_recommend_child, null, false, component);
    }

    @NonNull
    public static FragmentRecommendChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentRecommendChildBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_recommend_child layout for the cast to hold.
        return (FragmentRecommendChildBinding)bind(component, view, R.layout.fragment_recommend_child);
    }
}

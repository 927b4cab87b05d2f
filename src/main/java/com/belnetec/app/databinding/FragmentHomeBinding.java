/*
 * Declares the typed view holder for the fragment_home layout, holding 24 final views. These
 * include an AppBarLayout with a CollapsingToolbarLayout and Toolbar, a TabLayout and ViewPager2,
 * a SmartRefreshLayout, a PAGCustomView, a CombinationButton, a RecyclerView, and text, image and
 * container views whose names refer to location and city selection. The constructor only stores
 * what it receives. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_home, using DataBindingUtil.getDefaultComponent()
 * when no component is supplied.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.widget.PAGCustomView;
import com.belnetec.common.widget.CombinationButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView btOpenLocation;
    @NonNull
    public final CombinationButton cbFilter;
    @NonNull
    public final ConstraintLayout clRefreshLocation;
    @NonNull
    public final ConstraintLayout clSelectCity;
    @NonNull
    public final ImageView closeLocationTip;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Typed as a plain View, so callers get only View methods such as sizing and visibility
     * without a cast.
     */
    @NonNull
    public final View homeStatusBar;
    @NonNull
    public final TabLayout homeTabLayout;
    @NonNull
    public final RecyclerView homeTitleRecommendRecycler;
    @NonNull
    public final ViewPager2 homeViewPager;
    /**
     * Declared as View, not ImageView, so ImageView methods are not available on this field
     * without a cast.
     */
    @NonNull
    public final View ivBarImage;
    @NonNull
    public final ImageView ivCitySelectArr;
    @NonNull
    public final ImageView ivHomeRefreshLocation;
    @NonNull
    public final ImageView ivHomeSelectLocation;
    @NonNull
    public final ImageView ivLocationWarning;
    /**
     * Its type comes from the app's own com.belnetec.app.widget package, unlike the library and
     * framework views beside it.
     */
    @NonNull
    public final PAGCustomView pagCustomView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RConstraintLayout rlLocationCity;
    @NonNull
    public final ConstraintLayout rlLocationPermissionNotEnabled;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHomeRefreshLocation;
    @NonNull
    public final TextView tvHomeSelectCity;
    @NonNull
    public final TextView tvLocationUnopenedTip;

    /**
     * Parameters come in alphabetical order of field name and are stored one-to-one. A subclass
     * must pass its cast views in exactly this order, because several neighbours share a type
     * (five ImageViews, four TextViews, three ConstraintLayouts), so a swapped pair would still
     * compile but land in the wrong fields.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, TextView btOpenLocation, CombinationButton cbFilter,
        ConstraintLayout clRefreshLocation, ConstraintLayout clSelectCity, ImageView closeLocationTip,
        CollapsingToolbarLayout collapsingToolbarLayout, View homeStatusBar, TabLayout homeTabLayout,
        RecyclerView homeTitleRecommendRecycler, ViewPager2 homeViewPager, View ivBarImage,
        ImageView ivCitySelectArr, ImageView ivHomeRefreshLocation, ImageView ivHomeSelectLocation,
        ImageView ivLocationWarning, PAGCustomView pagCustomView, SmartRefreshLayout refreshLayout,
        RConstraintLayout rlLocationCity, ConstraintLayout rlLocationPermissionNotEnabled,
        Toolbar toolbar, TextView tvHomeRefreshLocation, TextView tvHomeSelectCity,
        TextView tvLocationUnopenedTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btOpenLocation = btOpenLocation;
        this.cbFilter = cbFilter;
        this.clRefreshLocation = clRefreshLocation;
        this.clSelectCity = clSelectCity;
        this.closeLocationTip = closeLocationTip;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.homeStatusBar = homeStatusBar;
        this.homeTabLayout = homeTabLayout;
        this.homeTitleRecommendRecycler = homeTitleRecommendRecycler;
        this.homeViewPager = homeViewPager;
        this.ivBarImage = ivBarImage;
        this.ivCitySelectArr = ivCitySelectArr;
        this.ivHomeRefreshLocation = ivHomeRefreshLocation;
        this.ivHomeSelectLocation = ivHomeSelectLocation;
        this.ivLocationWarning = ivLocationWarning;
        this.pagCustomView = pagCustomView;
        this.refreshLayout = refreshLayout;
        this.rlLocationCity = rlLocationCity;
        this.rlLocationPermissionNotEnabled = rlLocationPermissionNotEnabled;
        this.toolbar = toolbar;
        this.tvHomeRefreshLocation = tvHomeRefreshLocation;
        this.tvHomeSelectCity = tvHomeSelectCity;
        this.tvLocationUnopenedTip = tvLocationUnopenedTip;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; a non-null root also sets layout
     * params on the new root view.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code DataBindingUtil.getDefaultComponent()} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.fragment_home and hands component through unchanged; component may be
        // null.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and detached, so the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_home layout; the binding found for it is cast
     * to FragmentHomeBinding.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}

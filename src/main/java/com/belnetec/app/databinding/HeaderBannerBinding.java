/*
 * Exposes three views of header_banner as public final fields, including its root LinearLayout
 * next to a Banner and a plain View. Static factories inflate the layout or wrap a view already
 * inflated from it. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.youth.banner.Banner;

/**
 * Holds the views of header_banner that the code reads.
 */
public abstract class HeaderBannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    /**
     * Filled from the root slot, so it is the same view as getRoot().
     */
    @NonNull
    public final LinearLayout bannerHeader;
    @NonNull
    public final View bannerPlah;

    /**
     * Subclasses pass banner, bannerHeader and bannerPlah in this order; _localFieldCount counts
     * the observable fields they track.
     */
    protected HeaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner,
        LinearLayout bannerHeader,
        View bannerPlah) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerHeader = bannerHeader;
        this.bannerPlah = bannerPlah;
    }

    /**
     * With attachToRoot true, the inflated tree is also added to root; otherwise root only lends
     * layout parameters.
     */
    @NonNull
    public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderBannerBinding>inflateInternal(inflater, R.layout.header_banner, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HeaderBannerBinding>inflateInternal(inflater, R.layout.header_banner, null, false, component);
    }

    /**
     * Requires a view inflated from header_banner, since the result is cast to this type.
     */
    @NonNull
    public static HeaderBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static HeaderBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderBannerBinding)bind(component, view, R.layout.header_banner);
    }
}

/*
 * Typed handle for the item_resource_dynamic_banner layout, holding three of its views: an
 * ImageFilterView and two views typed only as View. The concrete subclass supplies them once
 * through the protected constructor. Callers get an instance from an inflate overload, which
 * builds the layout, or from a bind overload, which wraps a view already built from it. Overloads
 * without a component forward DataBindingUtil's default component.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemResourceDynamicBannerBinding extends ViewDataBinding {
  @NonNull
  public final View ivPlayVideo;

  /**
   * This is the only field with a widget type here; ivPlayVideo and ivSort need casts for anything
   * beyond View methods.
   */
  @NonNull
  public final ImageFilterView ivResourceDetailDynamicImage;

  @NonNull
  public final View ivSort;

  protected ItemResourceDynamicBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivPlayVideo, ImageFilterView ivResourceDetailDynamicImage, View ivSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayVideo = ivPlayVideo;
    this.ivResourceDetailDynamicImage = ivResourceDetailDynamicImage;
    this.ivSort = ivSort;
  }

  @NonNull
  public static ItemResourceDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ItemResourceDynamicBannerBinding>inflateInternal(inflater, R.layout.item_resource_dynamic_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDynamicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDynamicBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is built without parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ItemResourceDynamicBannerBinding>inflateInternal(inflater, R.layout.item_resource_dynamic_banner, null, false, component);
  }

  @NonNull
  public static ItemResourceDynamicBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDynamicBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResourceDynamicBannerBinding)bind(component, view, R.layout.item_resource_dynamic_banner);
  }
}

/*
 * Typed handle for the item_resource_detail_dynamic layout, exposing eight of its views as public
 * final fields that the concrete subclass fills once in the constructor. A Banner and a
 * RecyclerView sit beside TextViews and fields typed only as View. Code elsewhere reads these
 * fields directly after inflate or bind. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or the
 * superclass bind with this layout's id.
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
import com.youth.banner.Banner;

public abstract class ItemResourceDetailDynamicBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so callers that need a specific widget type must cast it.
   */
  @NonNull
  public final View clDynamicNoImage;

  @NonNull
  public final Banner dynamicImageBanner;

  @NonNull
  public final RecyclerView dynamicImageRecycler;

  @NonNull
  public final View dynamicTopSpace;

  @NonNull
  public final View ivDynamicSendLocation;

  @NonNull
  public final TextView tvDynamicHasImageDes;

  @NonNull
  public final TextView tvDynamicNoImageDes;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Each parameter is stored unchanged, in the order the subclass passes it. The subclass passes 0
   * for _localFieldCount, so no observable fields are tracked.
   */
  protected ItemResourceDetailDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clDynamicNoImage, Banner dynamicImageBanner, RecyclerView dynamicImageRecycler,
      View dynamicTopSpace, View ivDynamicSendLocation, TextView tvDynamicHasImageDes,
      TextView tvDynamicNoImageDes, TextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDynamicNoImage = clDynamicNoImage;
    this.dynamicImageBanner = dynamicImageBanner;
    this.dynamicImageRecycler = dynamicImageRecycler;
    this.dynamicTopSpace = dynamicTopSpace;
    this.ivDynamicSendLocation = ivDynamicSendLocation;
    this.tvDynamicHasImageDes = tvDynamicHasImageDes;
    this.tvDynamicNoImageDes = tvDynamicNoImageDes;
    this.tvSendTime = tvSendTime;
  }

  @NonNull
  public static ItemResourceDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ItemResourceDetailDynamicBinding>inflateInternal(inflater, R.layout.item_resource_detail_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDetailDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceDetailDynamicBinding>inflateInternal(inflater, R.layout.item_resource_detail_dynamic, null, false, component);
  }

  @NonNull
  public static ItemResourceDetailDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDetailDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id mapping to
    // this binding type.
    return (ItemResourceDetailDynamicBinding)bind(component, view, R.layout.item_resource_detail_dynamic);
  }
}

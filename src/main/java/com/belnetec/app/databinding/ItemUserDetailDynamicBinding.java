/*
 * Exposes the five id-bearing views of the item_user_detail_dynamic layout as final public fields.
 * It also offers static factories that either inflate that layout or bind a root that is already
 * inflated. Each factory without a component argument fetches DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one. Those overloads end in
 * ViewDataBinding.inflateInternal or bind, always with R.layout.item_user_detail_dynamic, so every
 * entry point yields a binding for the same layout.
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

import com.belnetec.app.R;

public abstract class ItemUserDetailDynamicBinding extends ViewDataBinding {
  /**
   * This field and the next two are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View ivDynamicMultigraph;

  @NonNull
  public final View ivFabulous;

  @NonNull
  public final View ivPlayVideo;

  @NonNull
  public final ImageView ivUserDetailDynamicCover;

  @NonNull
  public final TextView tvUserDetailDynamicText;

  /**
   * The subclass passes in views it has already looked up from the inflated tree; each field is
   * assigned once here.
   */
  protected ItemUserDetailDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivDynamicMultigraph, View ivFabulous, View ivPlayVideo,
      ImageView ivUserDetailDynamicCover, TextView tvUserDetailDynamicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicMultigraph = ivDynamicMultigraph;
    this.ivFabulous = ivFabulous;
    this.ivPlayVideo = ivPlayVideo;
    this.ivUserDetailDynamicCover = ivUserDetailDynamicCover;
    this.tvUserDetailDynamicText = tvUserDetailDynamicText;
  }

  @NonNull
  public static ItemUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout params for the new root view; attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout id alone selects which binding class inflateInternal
    // builds.
    return ViewDataBinding.<ItemUserDetailDynamicBinding>inflateInternal(inflater, R.layout.item_user_detail_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root has no parent-derived layout
    // params until a caller adds it somewhere.
    return ViewDataBinding.<ItemUserDetailDynamicBinding>inflateInternal(inflater, R.layout.item_user_detail_dynamic, null, false, component);
  }

  @NonNull
  public static ItemUserDetailDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout id and narrows the library's general binding result to
    // this type with a cast.
    return (ItemUserDetailDynamicBinding)bind(component, view, R.layout.item_user_detail_dynamic);
  }
}

/*
 * Gives callers typed, final references to the five views of layout item_dynamic_image. It also
 * has the static entry points that inflate that layout or attach to a view already inflated from
 * it. All overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_dynamic_image, and the short forms first add
 * DataBindingUtil.getDefaultComponent().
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
import com.ruffian.library.widget.RConstraintLayout;

public abstract class ItemDynamicImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fakeIv;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RConstraintLayout rlMore;

  @NonNull
  public final TextView tvMoreNum;

  protected ItemDynamicImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fakeIv, ImageView ivImage, ImageView ivMore, RConstraintLayout rlMore,
      TextView tvMoreNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.rlMore = rlMore;
    this.tvMoreNum = tvMoreNum;
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the static default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params. With it true, the inflated view
    // is added to root.
    return ViewDataBinding.<ItemDynamicImageBinding>inflateInternal(inflater, R.layout.item_dynamic_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root without container layout params.
    return ViewDataBinding.<ItemDynamicImageBinding>inflateInternal(inflater, R.layout.item_dynamic_image, null, false, component);
  }

  public static ItemDynamicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.item_dynamic_image maps to a subclass of this type.
    return (ItemDynamicImageBinding)bind(component, view, R.layout.item_dynamic_image);
  }
}

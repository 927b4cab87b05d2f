/*
 * Gives callers typed, final references to the two views of layout item_dynamic_list_image, an
 * ImageFilterView and an ImageView. The static entry points inflate that layout or bind an
 * existing view from it. Each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_dynamic_list_image, and the short forms first add
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemDynamicListImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView dynamicImage;

  @NonNull
  public final ImageView ivSort;

  /**
   * _localFieldCount is how many observables are watched, and the Impl passes 0. Both views are
   * stored as given.
   */
  protected ItemDynamicListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView dynamicImage, ImageView ivSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicImage = dynamicImage;
    this.ivSort = ivSort;
  }

  @NonNull
  public static ItemDynamicListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the static default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return ViewDataBinding.<ItemDynamicListImageBinding>inflateInternal(inflater, R.layout.item_dynamic_list_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root without container layout params.
    return ViewDataBinding.<ItemDynamicListImageBinding>inflateInternal(inflater, R.layout.item_dynamic_list_image, null, false, component);
  }

  public static ItemDynamicListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicListImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.item_dynamic_list_image maps to a subclass of this type.
    return (ItemDynamicListImageBinding)bind(component, view, R.layout.item_dynamic_list_image);
  }
}

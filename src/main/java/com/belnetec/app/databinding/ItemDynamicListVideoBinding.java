/*
 * Exposes the ImageView dynamicImage and the view ivSort of the item_dynamic_list_video layout.
 * ivSort is typed as plain View, so callers get only View methods on it unless they cast. The
 * static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_dynamic_list_video.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemDynamicListVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dynamicImage;

  @NonNull
  public final View ivSort;

  protected ItemDynamicListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dynamicImage, View ivSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicImage = dynamicImage;
    this.ivSort = ivSort;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root immediately;
   * with false, root only supplies LayoutParams.
   */
  @NonNull
  public static ItemDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicListVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_list_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicListVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_list_video, null, false, component);
  }

  @NonNull
  public static ItemDynamicListVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind(View) reaches this overload with DataBindingUtil.getDefaultComponent() as the component.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicListVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicListVideoBinding)bind(component, view, R.layout.item_dynamic_list_video);
  }
}

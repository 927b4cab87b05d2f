/*
 * Exposes the imageCover view of the item_user_resource_indicator layout and offers static
 * factories that inflate the layout or bind a root that is already inflated. Each overload without
 * a component passes DataBindingUtil's default component to a deprecated overload that accepts
 * one. Those overloads reach ViewDataBinding.inflateInternal or bind with this layout id, so all
 * of them produce the same binding type for the same layout.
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

public abstract class ItemUserResourceIndicatorBinding extends ViewDataBinding {
  /**
   * This is the only child view exposed, and it is set once by the constructor.
   */
  @NonNull
  public final ImageView imageCover;

  /**
   * The subclass supplies imageCover after finding it by id in the inflated tree.
   */
  protected ItemUserResourceIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
  }

  @NonNull
  public static ItemUserResourceIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it provides layout params, and attachToRoot controls whether the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserResourceIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what makes inflateInternal return a binding for this layout and not some
    // other one.
    return ViewDataBinding.<ItemUserResourceIndicatorBinding>inflateInternal(inflater, R.layout.item_user_resource_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserResourceIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserResourceIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemUserResourceIndicatorBinding>inflateInternal(inflater, R.layout.item_user_resource_indicator, null, false, component);
  }

  @NonNull
  public static ItemUserResourceIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserResourceIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against this layout id, and the general result is cast to this binding
    // type.
    return (ItemUserResourceIndicatorBinding)bind(component, view, R.layout.item_user_resource_indicator);
  }
}

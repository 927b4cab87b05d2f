/*
 * Binding for the item_nearby_resource_placeholder layout, which exposes only a cover image.
 * Instances are built only through the static inflate and bind factories. These pass
 * R.layout.item_nearby_resource_placeholder to ViewDataBinding, so the subclass sets userCover
 * before any caller reads it.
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

public abstract class ItemNearbyResourcePlaceholderBinding extends ViewDataBinding {
  /**
   * The only view reference; the subclass takes it from slot 1 of its bindings array.
   */
  @NonNull
  public final ImageView userCover;

  protected ItemNearbyResourcePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCover = userCover;
  }

  @NonNull
  public static ItemNearbyResourcePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. attachToRoot true adds the item to root;
    // false keeps it detached but sized by root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyResourcePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are marked deprecated; both inflate paths end here or in the
    // null-parent variant below.
    return ViewDataBinding.<ItemNearbyResourcePlaceholderBinding>inflateInternal(inflater, R.layout.item_nearby_resource_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyResourcePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyResourcePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned unattached and its root layout attributes
    // are not applied.
    return ViewDataBinding.<ItemNearbyResourcePlaceholderBinding>inflateInternal(inflater, R.layout.item_nearby_resource_placeholder, null, false, component);
  }

  @NonNull
  public static ItemNearbyResourcePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyResourcePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the lookup and the cast depend on that layout
    // id.
    return (ItemNearbyResourcePlaceholderBinding)bind(component, view, R.layout.item_nearby_resource_placeholder);
  }
}

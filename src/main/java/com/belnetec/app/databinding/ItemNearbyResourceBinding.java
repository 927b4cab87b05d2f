/*
 * Holds the views of the item_nearby_resource card: a cover image, a marker view and three text
 * views, as final fields the subclass's constructor call fills. Instances come only from the
 * static factories. These pass R.layout.item_nearby_resource to ViewDataBinding's inflateInternal
 * or bind, so the fields are set before any caller sees the binding.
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

public abstract class ItemNearbyResourceBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View ivRealPerson;

  @NonNull
  public final TextView similarityView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView userCover;

  /**
   * Parameters follow alphabetical field order, while the subclass's slot indices follow layout
   * order, so the two differ.
   */
  protected ItemNearbyResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivRealPerson, TextView similarityView, TextView tvInfo, TextView tvTag,
      ImageView userCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealPerson = ivRealPerson;
    this.similarityView = similarityView;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
    this.userCover = userCover;
  }

  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the card is added to
    // root or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyResourceBinding>inflateInternal(inflater, R.layout.item_nearby_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout attributes are ignored and the card starts
    // detached.
    return ViewDataBinding.<ItemNearbyResourceBinding>inflateInternal(inflater, R.layout.item_nearby_resource, null, false, component);
  }

  @NonNull
  public static ItemNearbyResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view must come from this
    // layout.
    return (ItemNearbyResourceBinding)bind(component, view, R.layout.item_nearby_resource);
  }
}

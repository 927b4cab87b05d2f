/*
 * Gives typed entry points for R.layout.item_tag_common. Every inflate and bind overload passes
 * that layout id to ViewDataBinding and casts the result. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class FlowCommonBinding extends ViewDataBinding {
  /**
   * Hands the component, the root and the observed-field count to ViewDataBinding. No views are
   * kept here.
   */
  protected FlowCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FlowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the item is added to root. Otherwise a non-null root only
    // provides its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlowCommonBinding>inflateInternal(inflater, R.layout.item_tag_common, root, attachToRoot, component);
  }

  @NonNull
  public static FlowCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root has no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FlowCommonBinding>inflateInternal(inflater, R.layout.item_tag_common, null, false, component);
  }

  @NonNull
  public static FlowCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for item_tag_common makes this cast throw ClassCastException.
    return (FlowCommonBinding)bind(component, view, R.layout.item_tag_common);
  }
}

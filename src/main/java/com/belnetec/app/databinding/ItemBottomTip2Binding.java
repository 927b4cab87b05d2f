/*
 * Gives typed access to the item_bottom_tip2 layout, exposing its icon image and name text as
 * final fields set by the constructor. A subclass finds these two views and passes them in. The
 * static inflate overloads create the layout, and the bind overloads attach to an existing root;
 * both forward to ViewDataBinding with this layout's id. When no component is given, they use
 * DataBindingUtil's default one.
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

public abstract class ItemBottomTip2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the two views located by the subclass, along with the count of observed local fields.
   */
  protected ItemBottomTip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned only here, so they keep the views passed in at
    // construction.
    this.icon = icon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params and the view stays
    // unattached.
    return ViewDataBinding.<ItemBottomTip2Binding>inflateInternal(inflater, R.layout.item_bottom_tip2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root without parent layout params.
    return ViewDataBinding.<ItemBottomTip2Binding>inflateInternal(inflater, R.layout.item_bottom_tip2, null, false, component);
  }

  @NonNull
  public static ItemBottomTip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTip2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up under item_bottom_tip2's id, so it should be the root of that layout
    // for icon and tvName to be found.
    return (ItemBottomTip2Binding)bind(component, view, R.layout.item_bottom_tip2);
  }
}

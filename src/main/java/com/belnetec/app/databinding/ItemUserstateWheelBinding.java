/*
 * Exposes the tvState text view of the item_userstate_wheel layout. Static factories build the
 * binding either by inflating that layout or by binding an existing root. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. These
 * overloads call ViewDataBinding.inflateInternal or bind with this layout id.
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

import com.belnetec.app.R;

public abstract class ItemUserstateWheelBinding extends ViewDataBinding {
  /**
   * This is the single named child view of the layout, assigned once in the constructor.
   */
  @NonNull
  public final TextView tvState;

  /**
   * The subclass looks tvState up by id and passes it in here.
   */
  protected ItemUserstateWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvState = tvState;
  }

  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation follows the usual rules: a non-null root supplies layout params, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<ItemUserstateWheelBinding>inflateInternal(inflater, R.layout.item_userstate_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root has no parent layout params until it is
    // placed.
    return ViewDataBinding.<ItemUserstateWheelBinding>inflateInternal(inflater, R.layout.item_userstate_wheel, null, false, component);
  }

  @NonNull
  public static ItemUserstateWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserstateWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout id and casts the general result to this binding type.
    return (ItemUserstateWheelBinding)bind(component, view, R.layout.item_userstate_wheel);
  }
}

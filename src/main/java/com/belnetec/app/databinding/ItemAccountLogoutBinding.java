/*
 * Exposes the tvText TextView of item_account_logout as a public final field and gives static
 * factories that inflate that layout or wrap a view already inflated from it. The short inflate
 * and bind overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding.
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

/**
 * Holds the one view of item_account_logout that is read by id; ItemAccountLogoutBindingImpl
 * supplies it.
 */
public abstract class ItemAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  protected ItemAccountLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * root lends layout parameters, and receives the inflated tree only when attachToRoot is true.
   */
  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountLogoutBinding>inflateInternal(inflater, R.layout.item_account_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountLogoutBinding>inflateInternal(inflater, R.layout.item_account_logout, null, false, component);
  }

  /**
   * The view must come from item_account_logout, since the result is cast to this type.
   */
  @NonNull
  public static ItemAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountLogoutBinding)bind(component, view, R.layout.item_account_logout);
  }
}

/*
 * Wraps the item_certification_dialog_private layout and exposes only its TextView tvSubtitle; the
 * root is reached through getRoot on ViewDataBinding. Every inflate overload funnels into
 * inflateInternal with R.layout.item_certification_dialog_private, and every bind overload into
 * ViewDataBinding.bind with that id. That layout id is what ties this type to its layout resource.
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

public abstract class ItemCertificationDialogPrivateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubtitle;

  protected ItemCertificationDialogPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Supplies DataBindingUtil's default component, which stays null unless the app has set one.
   */
  @NonNull
  public static ItemCertificationDialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificationDialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificationDialogPrivateBinding>inflateInternal(inflater, R.layout.item_certification_dialog_private, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificationDialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificationDialogPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificationDialogPrivateBinding>inflateInternal(inflater, R.layout.item_certification_dialog_private, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from item_certification_dialog_private; the layout
   * id selects which concrete binding bind builds around it.
   */
  @NonNull
  public static ItemCertificationDialogPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificationDialogPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCertificationDialogPrivateBinding)bind(component, view, R.layout.item_certification_dialog_private);
  }
}

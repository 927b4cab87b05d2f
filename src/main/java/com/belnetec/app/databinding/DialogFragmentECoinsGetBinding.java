/*
 * Gives typed access to the dialog_fragment_e_coins_get layout through the data binding library
 * and exposes four of its views as final public fields. The subclass constructor supplies views
 * already found in the tree. The static inflate methods build that tree, and the bind methods wrap
 * an existing one. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the overloads that take one.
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

public abstract class DialogFragmentECoinsGetBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can set listeners or visibility, but widget-specific methods
   * need a cast.
   */
  @NonNull
  public final View btIKnow;

  @NonNull
  public final View ivClose;

  /**
   * Held as a TextView so the dialog code can call setText on it directly.
   */
  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvExpirationTime;

  /**
   * Each view is assigned once here, and because the fields are final they stay the same for the
   * life of the binding.
   */
  protected DialogFragmentECoinsGetBinding(Object _bindingComponent, View _root, int _localFieldCount, View btIKnow, View ivClose, TextView tvDayNum, TextView tvExpirationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.ivClose = ivClose;
    this.tvDayNum = tvDayNum;
    this.tvExpirationTime = tvExpirationTime;
  }

  @NonNull
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the tree joins root or only takes root's
    // layout parameters.
    return ViewDataBinding.<DialogFragmentECoinsGetBinding>inflateInternal(inflater, R.layout.dialog_fragment_e_coins_get, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree detached.
    return ViewDataBinding.<DialogFragmentECoinsGetBinding>inflateInternal(inflater, R.layout.dialog_fragment_e_coins_get, null, false, component);
  }

  public static DialogFragmentECoinsGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentECoinsGetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout, since the lookup uses its layout id and the result is
    // cast to this type.
    return (DialogFragmentECoinsGetBinding)bind(component, view, R.layout.dialog_fragment_e_coins_get);
  }
}

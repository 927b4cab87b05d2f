/*
 * Typed handle for the item_payment_options layout: an image, a label and an option text view,
 * plus a separator exposed only as View. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing root through ViewDataBinding.bind, always
 * naming R.layout.item_payment_options. Overloads missing a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that take it
 * explicitly.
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

public abstract class ItemPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentOptions;

  /**
   * Declared as View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPaymentOptions;

  /**
   * Receives the four views from the subclass; the final fields are set once here.
   */
  protected ItemPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentOptions, View line, TextView tvLabel, TextView tvPaymentOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentOptions = ivPaymentOptions;
    this.line = line;
    this.tvLabel = tvLabel;
    this.tvPaymentOptions = tvPaymentOptions;
  }

  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentOptionsBinding>inflateInternal(inflater, R.layout.item_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a row with no parent, so its layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemPaymentOptionsBinding>inflateInternal(inflater, R.layout.item_payment_options, null, false, component);
  }

  @NonNull
  public static ItemPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of item_payment_options.
    return (ItemPaymentOptionsBinding)bind(component, view, R.layout.item_payment_options);
  }
}

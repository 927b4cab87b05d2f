/*
 * Base binding for the item_reason_for_payment layout, holding two TextViews, serialNumber and
 * tvDescription. The concrete subclass passes both in from its mapped views, and static factories
 * inflate the layout or attach to an existing view with the same layout id. Factories without a
 * component argument use DataBindingUtil.getDefaultComponent(). The fields are final, so both
 * references are fixed once the constructor returns.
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

public abstract class ItemReasonForPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView tvDescription;

  /**
   * serialNumber must come before tvDescription; both are TextViews, so a swap would compile and
   * show each text in the other's place.
   */
  protected ItemReasonForPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serialNumber, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialNumber = serialNumber;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_reason_for_payment and, only when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ItemReasonForPaymentBinding>inflateInternal(inflater, R.layout.item_reason_for_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, for callers that place the view themselves.
    return ViewDataBinding.<ItemReasonForPaymentBinding>inflateInternal(inflater, R.layout.item_reason_for_payment, null, false, component);
  }

  @NonNull
  public static ItemReasonForPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReasonForPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library find the right binding type for the given view before this
    // cast.
    return (ItemReasonForPaymentBinding)bind(component, view, R.layout.item_reason_for_payment);
  }
}

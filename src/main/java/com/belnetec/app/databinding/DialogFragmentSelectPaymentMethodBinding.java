/*
 * Wraps the dialog_fragment_select_payment_method layout as a typed binding over four views: a
 * plain View goToPay, the paymentRecycler list, and two TextViews for the description and the
 * price. Instances come either from bind on a view already inflated from that layout, or from the
 * inflate overloads, each of which ends in inflateInternal with this layout id. The subclass
 * passes the views in through the protected constructor, and the final fields keep them for the
 * binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

public abstract class DialogFragmentSelectPaymentMethodBinding extends ViewDataBinding {
  /**
   * A plain View, so click listeners can be set without a cast but text cannot.
   */
  @NonNull
  public final View goToPay;

  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  /**
   * The subclass relies on this parameter order when it passes slots 1 to 4.
   */
  protected DialogFragmentSelectPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, View goToPay, RecyclerView paymentRecycler, TextView tvDescription, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToPay = goToPay;
    this.paymentRecycler = paymentRecycler;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<DialogFragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_payment_method, null, false, component);
  }

  public static DialogFragmentSelectPaymentMethodBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSelectPaymentMethodBinding)bind(component, view, R.layout.dialog_fragment_select_payment_method);
  }
}

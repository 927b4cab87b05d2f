/*
 * Exposes the dialog_fragment_payment_options layout as a typed binding whose only public view is
 * paymentRecycler. Each inflate overload either supplies DataBindingUtil's default component or
 * takes one explicitly, and every one of them ends in inflateInternal with the same layout id.
 * bind wraps a view that was already inflated from that layout. The concrete subclass fills
 * paymentRecycler through the protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

public abstract class DialogFragmentPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paymentRecycler;

  protected DialogFragmentPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView paymentRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentRecycler = paymentRecycler;
  }

  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view tree is added to root; with false, root is used only to
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against any
    // container, and the caller must attach the view itself.
    return ViewDataBinding.<DialogFragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_options, null, false, component);
  }

  public static DialogFragmentPaymentOptionsBinding bind(@NonNull View view) {
    // Uses the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentPaymentOptionsBinding)bind(component, view, R.layout.dialog_fragment_payment_options);
  }
}

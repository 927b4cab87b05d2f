/*
 * Wraps the dialog_fragment_reason_for_payment layout as a typed binding that exposes btIKnow and
 * recycler. The inflate overloads choose the parent, attach flag and component, then call
 * inflateInternal with this layout id. bind adopts a view that was already inflated from the
 * layout. The two fields are final, so the protected constructor is the only place they are set.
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

public abstract class DialogFragmentReasonForPaymentBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btIKnow;

  @NonNull
  public final RecyclerView recycler;

  protected DialogFragmentReasonForPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, View btIKnow, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result depends on whatever
    // default has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReasonForPaymentBinding>inflateInternal(inflater, R.layout.dialog_fragment_reason_for_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReasonForPaymentBinding>inflateInternal(inflater, R.layout.dialog_fragment_reason_for_payment, null, false, component);
  }

  public static DialogFragmentReasonForPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReasonForPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to the base bind and casts its result to this type.
    return (DialogFragmentReasonForPaymentBinding)bind(component, view, R.layout.dialog_fragment_reason_for_payment);
  }
}

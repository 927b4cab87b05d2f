/*
 * Gives typed access to the dialog_fragment_payment_confirm layout through the data binding
 * library and exposes two plain Views, btPaymentCompleted and btPaymentUndone, as final public
 * fields. The subclass constructor hands in both views once they are found in the tree. The static
 * inflate methods create the tree from the layout, and the bind methods wrap an existing one. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class DialogFragmentPaymentConfirmBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can set click listeners but need a cast for widget-specific
   * methods.
   */
  @NonNull
  public final View btPaymentCompleted;

  @NonNull
  public final View btPaymentUndone;

  /**
   * Both views are stored once in final fields and stay fixed for the life of the binding.
   */
  protected DialogFragmentPaymentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, View btPaymentCompleted, View btPaymentUndone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPaymentCompleted = btPaymentCompleted;
    this.btPaymentUndone = btPaymentUndone;
  }

  @NonNull
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the tree joins root or only borrows its
    // layout parameters.
    return ViewDataBinding.<DialogFragmentPaymentConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<DialogFragmentPaymentConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_confirm, null, false, component);
  }

  public static DialogFragmentPaymentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPaymentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the lookup is keyed by its layout id and the
    // result is cast to this type.
    return (DialogFragmentPaymentConfirmBinding)bind(component, view, R.layout.dialog_fragment_payment_confirm);
  }
}

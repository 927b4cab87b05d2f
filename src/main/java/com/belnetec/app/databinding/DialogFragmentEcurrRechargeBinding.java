/*
 * Gives typed access to the dialog_fragment_ecurr_recharge layout through the data binding library
 * and exposes a PaymentButton, two TextViews and a RecyclerView as final public fields. The
 * subclass constructor receives these views already found in the tree. The static inflate methods
 * build the tree from the layout, and the bind methods wrap an existing one. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import com.belnetec.app.logic.payment.widget.PaymentButton;

public abstract class DialogFragmentEcurrRechargeBinding extends ViewDataBinding {
  /**
   * Typed as the app's PaymentButton, so the layout must hold that widget at this id or the
   * subclass cast fails.
   */
  @NonNull
  public final PaymentButton btWechatPay;

  @NonNull
  public final TextView eBalance;

  /**
   * Held as a RecyclerView so callers can attach an adapter or layout manager without a cast.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive already cast by the subclass and are stored once in final fields.
   */
  protected DialogFragmentEcurrRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, PaymentButton btWechatPay, TextView eBalance, RecyclerView recycler, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechatPay = btWechatPay;
    this.eBalance = eBalance;
    this.recycler = recycler;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot chooses between adding the tree to root and only
    // borrowing root's layout parameters.
    return ViewDataBinding.<DialogFragmentEcurrRechargeBinding>inflateInternal(inflater, R.layout.dialog_fragment_ecurr_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<DialogFragmentEcurrRechargeBinding>inflateInternal(inflater, R.layout.dialog_fragment_ecurr_recharge, null, false, component);
  }

  public static DialogFragmentEcurrRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEcurrRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the lookup is keyed by its layout id before the
    // cast.
    return (DialogFragmentEcurrRechargeBinding)bind(component, view, R.layout.dialog_fragment_ecurr_recharge);
  }
}

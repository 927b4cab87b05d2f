/*
 * Holds typed, final references to every id'd view of the commission record detail layout,
 * together with the static entry points that produce them. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards it. Every inflate path
 * therefore ends in inflateInternal with R.layout.activity_commission_record_detail, and bind
 * follows the same pattern for a view that is already inflated. The constructor only stores what
 * it is given, so a subclass must resolve the views from the layout and pass them in the declared
 * order.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityCommissionRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView commissionBalance;

  @NonNull
  public final TextView contactCustomerService;

  @NonNull
  public final RTextView currentState;

  @NonNull
  public final View exchangeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView theStartingTime;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvCommissionBalance;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTheStartingTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawalAccount;

  @NonNull
  public final TextView withdrawalAccount;

  /**
   * Views arrive in alphabetical order of their field names. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but points a field at the wrong view, so callers
   * must keep this exact order. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields.
   */
  protected ActivityCommissionRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView arrivalTime, Barrier barrier,
      TextView commissionBalance, TextView contactCustomerService, RTextView currentState,
      View exchangeTitle, ImageView ivBack, View line, LinearLayout llTop, TextView orderNumber,
      TextView theStartingTime, TextView tvArrivalTime, TextView tvAway,
      TextView tvCommissionBalance, TextView tvCurrentState, TextView tvOrderNumber,
      TextView tvTheStartingTime, TextView tvTitle, TextView tvType, TextView tvWithdraw,
      TextView tvWithdrawalAccount, TextView withdrawalAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.arrivalTime = arrivalTime;
    this.barrier = barrier;
    this.commissionBalance = commissionBalance;
    this.contactCustomerService = contactCustomerService;
    this.currentState = currentState;
    this.exchangeTitle = exchangeTitle;
    this.ivBack = ivBack;
    this.line = line;
    this.llTop = llTop;
    this.orderNumber = orderNumber;
    this.theStartingTime = theStartingTime;
    this.tvArrivalTime = tvArrivalTime;
    this.tvAway = tvAway;
    this.tvCommissionBalance = tvCommissionBalance;
    this.tvCurrentState = tvCurrentState;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTheStartingTime = tvTheStartingTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawalAccount = tvWithdrawalAccount;
    this.withdrawalAccount = withdrawalAccount;
  }

  @NonNull
  public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, using the default component. The returned
    // root is therefore not inside any view group until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload. When attachToParent is true, the inflated root is
    // added to parent; when it is false, parent is used only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_commission_record_detail and builds its binding. component may be null, in
    // which case the binding is made without a binding component.
    return ViewDataBinding.<ActivityCommissionRecordDetailBinding>inflateInternal(inflater, R.layout.activity_commission_record_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent fixed to null and attachToParent fixed to false.
    return ViewDataBinding.<ActivityCommissionRecordDetailBinding>inflateInternal(inflater, R.layout.activity_commission_record_detail, null, false, component);
  }

  public static ActivityCommissionRecordDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommissionRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the binding for this layout is chosen. The result is then
    // cast to this type, and that cast holds only for a view inflated from
    // activity_commission_record_detail.
    return (ActivityCommissionRecordDetailBinding)bind(component, view, R.layout.activity_commission_record_detail);
  }
}

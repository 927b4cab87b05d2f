/*
 * Gives typed access to the five views of a commission record row: two RTextViews for amount and
 * approval status, and three TextViews for reason, time and title. Static inflate overloads create
 * R.layout.item_commission_record, and static bind overloads wrap a view already built from it.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated versions.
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
import com.ruffian.library.widget.RTextView;

public abstract class ItemCommissionRecordBinding extends ViewDataBinding {
  @NonNull
  public final RTextView amount;

  @NonNull
  public final RTextView approvalStatus;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field count goes straight to the base class. The five views are stored after that, in the
   * order they are declared.
   */
  protected ItemCommissionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView amount, RTextView approvalStatus, TextView reason, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.approvalStatus = approvalStatus;
    this.reason = reason;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not name one. The result is the same as
    // calling the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommissionRecordBinding>inflateInternal(inflater, R.layout.item_commission_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommissionRecordBinding>inflateInternal(inflater, R.layout.item_commission_record, null, false, component);
  }

  @NonNull
  public static ItemCommissionRecordBinding bind(@NonNull View view) {
    // Looks up or creates, through the default component, the binding for a view whose layout is
    // item_commission_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommissionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommissionRecordBinding)bind(component, view, R.layout.item_commission_record);
  }
}

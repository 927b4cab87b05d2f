/*
 * Declares typed fields for the second mobile binding dialog's seven views, and static factories
 * that produce the binding. Every inflate overload calls inflateInternal with
 * R.layout.dialog_fragment2_bind_mobile. Every bind overload casts the parent's bind result for an
 * existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are assigned once through the
 * protected constructor, in the same order as its parameters.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class DialogFragment2BindMobileBinding extends ViewDataBinding {
  @NonNull
  public final View btSubmit;

  @NonNull
  public final EditText etInputVcode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View ivDialogClose;

  @NonNull
  public final TextView obtainVerificationCode;

  @NonNull
  public final View tvContactCustomerService;

  @NonNull
  public final View tvLogout;

  /**
   * The parameter order must match the cast order in the subclass: slots 1 through 7 map to
   * btSubmit through tvLogout.
   */
  protected DialogFragment2BindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, View btSubmit, EditText etInputVcode, EditText etPhone, View ivDialogClose, TextView obtainVerificationCode, View tvContactCustomerService, View tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etInputVcode = etInputVcode;
    this.etPhone = etPhone;
    this.ivDialogClose = ivDialogClose;
    this.obtainVerificationCode = obtainVerificationCode;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static DialogFragment2BindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; with false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragment2BindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragment2BindMobileBinding>inflateInternal(inflater, R.layout.dialog_fragment2_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragment2BindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragment2BindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the view comes back detached and has no parent layout params.
    return ViewDataBinding.<DialogFragment2BindMobileBinding>inflateInternal(inflater, R.layout.dialog_fragment2_bind_mobile, null, false, component);
  }

  public static DialogFragment2BindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragment2BindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding in the parent's bind, and the result is cast here.
    return (DialogFragment2BindMobileBinding)bind(component, view, R.layout.dialog_fragment2_bind_mobile);
  }
}

/*
 * Declares four TextView fields for the authentication dialog's confirm, cancel, body and title,
 * plus static factories. The inflate overloads all call inflateInternal with
 * R.layout.dialog_fragment_authentication. The bind overloads cast the parent's bind result for a
 * view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and receive their values once from
 * the subclass through the protected constructor.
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

public abstract class DialogFragmentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order btOk, tvCancel, tvContent, tvTitle matches slots 1 to 4 in the subclass, so
   * reordering either side swaps views.
   */
  protected DialogFragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btOk, TextView tvCancel, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true attaches the inflated view to root; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_fragment_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<DialogFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_fragment_authentication, null, false, component);
  }

  public static DialogFragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent's bind which binding to build, and the result is then cast
    // here.
    return (DialogFragmentAuthenticationBinding)bind(component, view, R.layout.dialog_fragment_authentication);
  }
}

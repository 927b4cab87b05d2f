/*
 * Base type for the user agreement tip dialog binding, holding the two button views and the notice
 * text view found in that layout. The constructor stores the views the subclass has already
 * located. The static inflate and bind overloads create an instance from the layout resource or
 * from an existing root view. The component-free overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones.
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

public abstract class DialogFragmentUserAgreementTipBinding extends ViewDataBinding {
  @NonNull
  public final View btAgree;

  @NonNull
  public final View btClose;

  @NonNull
  public final TextView tvNotice;

  /**
   * Views arrive already cast by the subclass; the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected DialogFragmentUserAgreementTipBinding(Object _bindingComponent, View _root, int _localFieldCount, View btAgree, View btClose, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btClose = btClose;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static DialogFragmentUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root before binding.
    return ViewDataBinding.<DialogFragmentUserAgreementTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_user_agreement_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentUserAgreementTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_user_agreement_tip, null, false, component);
  }

  public static DialogFragmentUserAgreementTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUserAgreementTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of this layout.
    return (DialogFragmentUserAgreementTipBinding)bind(component, view, R.layout.dialog_fragment_user_agreement_tip);
  }
}

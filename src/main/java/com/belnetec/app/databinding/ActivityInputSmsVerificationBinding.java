/*
 * Abstract binding for activity_input_sms_verification that exposes a plain View, three TextViews
 * and a VerificationCodeInputView as final fields. The protected constructor receives them once
 * from the subclass along with the local field count. The inflate overloads inflate the layout
 * through inflateInternal, into a given parent or standalone. The bind overloads wrap a view
 * already inflated from it. The forms without a component use DataBindingUtil's default component.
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
import com.wynsbin.vciv.VerificationCodeInputView;

public abstract class ActivityInputSmsVerificationBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View ivEditMobile;

  @NonNull
  public final TextView mobilePhoneNumber;

  @NonNull
  public final TextView retrySendTip;

  @NonNull
  public final TextView vcodeTips;

  /**
   * VerificationCodeInputView comes from the com.wynsbin.vciv library, not from the platform
   * widgets.
   */
  @NonNull
  public final VerificationCodeInputView verificationCodeView;

  /**
   * The parameter order must match the slot order that the subclass casts, or views end up in the
   * wrong fields.
   */
  protected ActivityInputSmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivEditMobile, TextView mobilePhoneNumber, TextView retrySendTip, TextView vcodeTips, VerificationCodeInputView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditMobile = ivEditMobile;
    this.mobilePhoneNumber = mobilePhoneNumber;
    this.retrySendTip = retrySendTip;
    this.vcodeTips = vcodeTips;
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for the inflated root's layout
    // params.
    return ViewDataBinding.<ActivityInputSmsVerificationBinding>inflateInternal(inflater, R.layout.activity_input_sms_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the inflated tree stands alone and gets no layout params from
    // a container.
    return ViewDataBinding.<ActivityInputSmsVerificationBinding>inflateInternal(inflater, R.layout.activity_input_sms_verification, null, false, component);
  }

  public static ActivityInputSmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputSmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputSmsVerificationBinding)bind(component, view, R.layout.activity_input_sms_verification);
  }
}

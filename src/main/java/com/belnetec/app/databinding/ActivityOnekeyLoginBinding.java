/*
 * Declares the login layout's views, which are buttons, a check box, containers and text views,
 * plus the static factories that create or attach a binding for it. inflate goes through
 * ViewDataBinding.inflateInternal with activity_onekey_login, and bind looks up the binding on an
 * existing root. The overloads without a component use DataBindingUtil's default. Each of the
 * eight view fields is final and set once by the protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.SmoothCheckBox;

public abstract class ActivityOnekeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final View btLoginByMobile;

  @NonNull
  public final SmoothCheckBox checkboxLogin;

  @NonNull
  public final View clBottom;

  /**
   * The subclass fills this field with the layout's root view, not a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CombinationButton clWechat;

  @NonNull
  public final View tvLoginTip;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Arguments must arrive in the field order below; the subclass passes the root view itself as
   * clRoot.
   */
  protected ActivityOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View btLoginByMobile, SmoothCheckBox checkboxLogin, View clBottom, ConstraintLayout clRoot, CombinationButton clWechat, View tvLoginTip, TextView tvOtherPhoneLogin, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginByMobile = btLoginByMobile;
    this.checkboxLogin = checkboxLogin;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.clWechat = clWechat;
    this.tvLoginTip = tvLoginTip;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller attaches
    // the view.
    return ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, R.layout.activity_onekey_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, R.layout.activity_onekey_login, null, false, component);
  }

  public static ActivityOnekeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnekeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be that layout's root; the found binding is cast to this type.
    return (ActivityOnekeyLoginBinding)bind(component, view, R.layout.activity_onekey_login);
  }
}

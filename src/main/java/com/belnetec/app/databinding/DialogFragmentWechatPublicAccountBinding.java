/*
 * Base type for the public-account dialog binding, exposing five views: three plain View
 * references, an ImageView and a TextView. The constructor copies views the subclass has located
 * and cast. The inflate overloads build the layout resource through inflateInternal, and bind
 * wraps a root view already inflated from it. Overloads lacking a component fill in
 * DataBindingUtil's default component before delegating.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class DialogFragmentWechatPublicAccountBinding extends ViewDataBinding {
  @NonNull
  public final View btOk;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivQr;

  /**
   * Typed as ImageView, so image content can be set without a cast, unlike ivQr, which is a plain
   * View.
   */
  @NonNull
  public final ImageView ivWechatPublicAccount;

  @NonNull
  public final TextView tvDescription;

  /**
   * Parameter order matches the slot order the subclass reads; the three View arguments can be
   * swapped without any compile error, so keep them aligned.
   */
  protected DialogFragmentWechatPublicAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, View btOk, View ivClose, View ivQr, ImageView ivWechatPublicAccount, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.ivWechatPublicAccount = ivWechatPublicAccount;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root.
    return ViewDataBinding.<DialogFragmentWechatPublicAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_wechat_public_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentWechatPublicAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_wechat_public_account, null, false, component);
  }

  public static DialogFragmentWechatPublicAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentWechatPublicAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (DialogFragmentWechatPublicAccountBinding)bind(component, view, R.layout.dialog_fragment_wechat_public_account);
  }
}

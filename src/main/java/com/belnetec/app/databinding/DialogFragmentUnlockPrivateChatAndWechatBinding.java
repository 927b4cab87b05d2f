/*
 * Base type for the binding of a dialog layout that exposes no views by id, so it holds nothing
 * beyond what ViewDataBinding keeps. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate the
 * fixed layout resource through inflateInternal. The bind overloads attach to a view that is
 * already inflated.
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

public abstract class DialogFragmentUnlockPrivateChatAndWechatBinding extends ViewDataBinding {
  /**
   * The local field count is passed through so the base class can size its observed-field
   * tracking; the concrete subclass passes zero.
   */
  protected DialogFragmentUnlockPrivateChatAndWechatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps any app-wide binding component in effect for this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentUnlockPrivateChatAndWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_unlock_private_chat_and_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<DialogFragmentUnlockPrivateChatAndWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_unlock_private_chat_and_wechat, null, false, component);
  }

  public static DialogFragmentUnlockPrivateChatAndWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUnlockPrivateChatAndWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout; the result of the shared bind call is cast to
    // this type.
    return (DialogFragmentUnlockPrivateChatAndWechatBinding)bind(component, view, R.layout.dialog_fragment_unlock_private_chat_and_wechat);
  }
}

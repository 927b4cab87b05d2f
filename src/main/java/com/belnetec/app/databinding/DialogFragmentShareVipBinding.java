/*
 * Exposes the four views of the dialog_fragment_share_vip layout as typed fields and creates
 * bindings for that layout. Each inflate overload funnels into inflateInternal with that layout
 * id, and each bind overload funnels into the base bind with the same id. The fields are set once,
 * through the protected constructor that DialogFragmentShareVipBindingImpl calls.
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

public abstract class DialogFragmentShareVipBinding extends ViewDataBinding {
  /**
   * Typed only as View, like ivClose, so checkbox- or image-specific calls need a cast by the
   * caller.
   */
  @NonNull
  public final View cbShareNow;

  @NonNull
  public final View ivClose;

  /**
   * Typed as TextView, so callers can set text directly; the same holds for tvTips.
   */
  @NonNull
  public final TextView tvShareSendVip;

  @NonNull
  public final TextView tvTips;

  /**
   * The argument order must match the order in which the subclass passes its casted views, or
   * fields would point at the wrong views.
   */
  protected DialogFragmentShareVipBinding(Object _bindingComponent, View _root, int _localFieldCount, View cbShareNow, View ivClose, TextView tvShareSendVip, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShareNow = cbShareNow;
    this.ivClose = ivClose;
    this.tvShareSendVip = tvShareSendVip;
    this.tvTips = tvTips;
  }

  /**
   * Delegates with the default component; when attachToRoot is false, root only supplies layout
   * parameters and the returned view still has to be added by the caller.
   */
  @NonNull
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShareVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_vip, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned detached and without parent layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShareVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_vip, null, false, component);
  }

  /**
   * The given view must be the root of dialog_fragment_share_vip, because the result is cast to
   * this type.
   */
  public static DialogFragmentShareVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShareVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentShareVipBinding)bind(component, view, R.layout.dialog_fragment_share_vip);
  }
}

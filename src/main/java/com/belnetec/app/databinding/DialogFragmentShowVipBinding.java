/*
 * Exposes the four views of the dialog_fragment_show_vip layout as typed fields and creates
 * bindings for that layout. The inflate overloads pick parent, attachment and component and then
 * call inflateInternal with that layout id; the bind overloads call the base bind with the same
 * id. The fields are assigned only in the protected constructor, which
 * DialogFragmentShowVipBindingImpl calls.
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

public abstract class DialogFragmentShowVipBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods are available without a cast; ivClose is typed the same
   * way.
   */
  @NonNull
  public final View btRenewNow;

  @NonNull
  public final View ivClose;

  /**
   * tvTimeLeft and tvVipExpireDate are TextViews, so their text can be set directly from the
   * binding.
   */
  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvVipExpireDate;

  /**
   * The order btRenewNow, ivClose, tvTimeLeft, tvVipExpireDate matches slots 1 to 4 as the
   * subclass passes them.
   */
  protected DialogFragmentShowVipBinding(Object _bindingComponent, View _root, int _localFieldCount, View btRenewNow, View ivClose, TextView tvTimeLeft, TextView tvVipExpireDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRenewNow = btRenewNow;
    this.ivClose = ivClose;
    this.tvTimeLeft = tvTimeLeft;
    this.tvVipExpireDate = tvVipExpireDate;
  }

  /**
   * Delegates with the default component; when attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShowVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_show_vip, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShowVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_show_vip, null, false, component);
  }

  /**
   * The view must be the root of dialog_fragment_show_vip, because the result is cast to this
   * type.
   */
  public static DialogFragmentShowVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShowVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentShowVipBinding)bind(component, view, R.layout.dialog_fragment_show_vip);
  }
}

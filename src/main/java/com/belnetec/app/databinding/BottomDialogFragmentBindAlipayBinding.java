/*
 * Exposes the confirm view and the two text inputs of bottom_dialog_fragment_bind_alipay as final
 * fields, and offers the standard inflate and bind factories for that layout. Each overload that
 * omits the component fetches the default one and forwards, so every path ends in inflateInternal
 * or the base bind with the same layout id. Callers read the entered text through the two EditText
 * fields.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class BottomDialogFragmentBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etAlipayAccountName;

  /**
   * The subclass passes the views in this order: the confirm view, the account input, then the
   * account-name input.
   */
  protected BottomDialogFragmentBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnConfirm, EditText etAlipayAccount, EditText etAlipayAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAlipayAccount = etAlipayAccount;
    this.etAlipayAccountName = etAlipayAccountName;
  }

  @NonNull
  public static BottomDialogFragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload, so the layout id is named in only one inflate path per
    // parent variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogFragmentBindAlipayBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached tree; the caller must add the root to a
    // container.
    return ViewDataBinding.<BottomDialogFragmentBindAlipayBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_bind_alipay, null, false, component);
  }

  public static BottomDialogFragmentBindAlipayBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from this layout, since bind resolves the
    // binding by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogFragmentBindAlipayBinding)bind(component, view, R.layout.bottom_dialog_fragment_bind_alipay);
  }
}

/*
 * Gives typed access to the six id'd views of the dialog_fragment_real_person_auth_result layout:
 * three are typed as TextView, one as ImageView, and two only as plain View. Callers obtain an
 * instance through bind on a view already inflated from this layout, or through the inflate
 * overloads. Those overloads differ only in the parent, attach flag and component they pass to
 * inflateInternal. Subclasses supply the views through the protected constructor, in the same
 * order as the fields.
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

public abstract class DialogFragmentRealPersonAuthResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOk;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, so callers can set listeners or visibility but cannot call ImageView
   * methods without a cast.
   */
  @NonNull
  public final View ivDialogClose;

  @NonNull
  public final TextView tvAuthTips;

  /**
   * Also a plain View, so text calls need a cast.
   */
  @NonNull
  public final View tvNextTime;

  @NonNull
  public final TextView tvStartFaceAuth;

  /**
   * The argument order must match the order in which the subclass reads the views from its
   * bindings array, slots 1 to 6.
   */
  protected DialogFragmentRealPersonAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btOk, ImageView image, View ivDialogClose, TextView tvAuthTips, View tvNextTime, TextView tvStartFaceAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.image = image;
    this.ivDialogClose = ivDialogClose;
    this.tvAuthTips = tvAuthTips;
    this.tvNextTime = tvNextTime;
    this.tvStartFaceAuth = tvStartFaceAuth;
  }

  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRealPersonAuthResultBinding>inflateInternal(inflater, R.layout.dialog_fragment_real_person_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<DialogFragmentRealPersonAuthResultBinding>inflateInternal(inflater, R.layout.dialog_fragment_real_person_auth_result, null, false, component);
  }

  public static DialogFragmentRealPersonAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRealPersonAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentRealPersonAuthResultBinding)bind(component, view, R.layout.dialog_fragment_real_person_auth_result);
  }
}

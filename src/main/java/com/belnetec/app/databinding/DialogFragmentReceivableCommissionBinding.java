/*
 * Wraps the dialog_fragment_receivable_commission layout as a typed binding over four views: a
 * close control, a title, a TextView description and a WebView description. Instances come either
 * from bind on an existing view from the layout, or from the inflate overloads, each of which
 * reaches inflateInternal with this layout id. The protected constructor stores the views that the
 * subclass pulls from its mapped array.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class DialogFragmentReceivableCommissionBinding extends ViewDataBinding {
  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvDescription1;

  /**
   * Despite its tv prefix this field is a WebView, so content goes in through WebView loading
   * calls rather than setText.
   */
  @NonNull
  public final WebView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  protected DialogFragmentReceivableCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, TextView tvDescription1, WebView tvDescription2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout parameters for the inflated root
    // view.
    return ViewDataBinding.<DialogFragmentReceivableCommissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_receivable_commission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.<DialogFragmentReceivableCommissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_receivable_commission, null, false, component);
  }

  public static DialogFragmentReceivableCommissionBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReceivableCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentReceivableCommissionBinding)bind(component, view, R.layout.dialog_fragment_receivable_commission);
  }
}

/*
 * Gives typed access to the views of R.layout.activity_bind_alipay, an Alipay account binding
 * screen, through one final field per view with an id, set once by the protected constructor. The
 * static inflate and bind overloads are the entry points. The short forms fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated forms that take the component
 * as Object. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. Callers then use the fields in place of findViewById lookups.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.widget.ClearEditText;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract, so the instance returned by inflate or bind is a concrete subclass that the binding
 * library picks for this layout id.
 */
public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btConfirmBinding;

  @NonNull
  public final ClearEditText edInputAlipayAccount;

  @NonNull
  public final ClearEditText edInputAlipayName;

  @NonNull
  public final View exchangeTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountErrorTip;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvAlipayTip;

  @NonNull
  public final TextView tvBindAlipay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameIllegal;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass its views in that
   * order. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btConfirmBinding, ClearEditText edInputAlipayAccount,
      ClearEditText edInputAlipayName, View exchangeTitle, View line1, View line2,
      LinearLayout llTop, TitleBar titleBar, TextView tvAccountErrorTip, TextView tvAlipayAccount,
      TextView tvAlipayTip, TextView tvBindAlipay, TextView tvName, TextView tvNameIllegal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmBinding = btConfirmBinding;
    this.edInputAlipayAccount = edInputAlipayAccount;
    this.edInputAlipayName = edInputAlipayName;
    this.exchangeTitle = exchangeTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.llTop = llTop;
    this.titleBar = titleBar;
    this.tvAccountErrorTip = tvAccountErrorTip;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvAlipayTip = tvAlipayTip;
    this.tvBindAlipay = tvBindAlipay;
    this.tvName = tvName;
    this.tvNameIllegal = tvNameIllegal;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater	inflater) {
    // Passes no parent and attachToRoot false, so the root has no parent layout params and the
    // caller must place binding.getRoot() in a window or view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater	inflater,
      @Nullable Object component) {
    // Inflates a fresh view tree from R.layout.activity_bind_alipay and returns the binding
    // wrapped around it; component may be null, per its annotation.
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, component);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAlipayBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of R.layout.activity_bind_alipay, because the
    // library builds the binding type registered for that layout id.
    return (ActivityBindAlipayBinding)bind(component, view, R.layout.activity_bind_alipay);
  }
}

/*
 * Declares the binding type for empty_default_view, which holds one image view and two text views.
 * Static factories inflate that layout or bind a view already built from it. Factory overloads
 * without a component take DataBindingUtil.getDefaultComponent() and delegate to deprecated ones,
 * which pass R.layout.empty_default_view to ViewDataBinding.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

/**
 * Binding for R.layout.empty_default_view. Every field is assigned once in the constructor.
 */
public abstract class EmptyDefaultViewBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 in the subclass, mapped from iv_empty_bg.
   */
  @NonNull
  public final ImageView ivEmptyBg;

  /**
   * Taken from slot 2, mapped from tv_no_data_tip.
   */
  @NonNull
  public final TextView tvNoDataTip;

  /**
   * Taken from slot 3, mapped from tv_tip_bottom.
   */
  @NonNull
  public final TextView tvTipBottom;

  /**
   * The three views arrive already found in the inflated tree, and the constructor only stores
   * them.
   */
  protected EmptyDefaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmptyBg, TextView tvNoDataTip, TextView tvTipBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyBg = ivEmptyBg;
    this.tvNoDataTip = tvNoDataTip;
    this.tvTipBottom = tvTipBottom;
  }

  @NonNull
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the new view layout params without adding it
    // to root.
    return ViewDataBinding.<EmptyDefaultViewBinding>inflateInternal(inflater, R.layout.empty_default_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyDefaultViewBinding>inflateInternal(inflater, R.layout.empty_default_view, null, false, component);
  }

  public static EmptyDefaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDefaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of that view as this layout, then narrows the result to
    // this type.
    return (EmptyDefaultViewBinding)bind(component, view, R.layout.empty_default_view);
  }
}

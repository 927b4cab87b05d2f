/*
 * Gives typed access to the views of R.layout.activity_business_cooperation: a title bar, an
 * ImageFilterView icon, two divider views and four text views for contact details. A subclass sets
 * the eight final fields once through the protected constructor. The static inflate and bind
 * overloads fetch DataBindingUtil.getDefaultComponent and delegate to deprecated overloads that
 * take the component as Object. Those overloads hand this layout id to ViewDataBinding, which
 * inflates a new tree or wraps an existing one and returns the concrete binding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;

/**
 * Abstract, so instances come only from the binding library's lookup for this layout id, which
 * returns a subclass.
 */
public abstract class ActivityBusinessCooperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWechat;

  /**
   * Views arrive in alphabetical field order (ivIcon, line, line1, titleBar, tvContactInformation,
   * tvEmail, tvTip, tvWechat), and a subclass must match it; _localFieldCount is the number of
   * observed fields for ViewDataBinding.
   */
  protected ActivityBusinessCooperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivIcon, View line, View line1, TitleBar titleBar,
      TextView tvContactInformation, TextView tvEmail, TextView tvTip, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.line = line;
    this.line1 = line1;
    this.titleBar = titleBar;
    this.tvContactInformation = tvContactInformation;
    this.tvEmail = tvEmail;
    this.tvTip = tvTip;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater	inflater) {
    // No parent is given, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater	inflater,
      @Nullable Object component) {
    // Inflates a fresh tree from R.layout.activity_business_cooperation on each call; component
    // may be null, per its annotation.
    return ViewDataBinding.<ActivityBusinessCooperationBinding>inflateInternal(inflater, R.layout.activity_business_cooperation, null, false, component);
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout joins root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessCooperationBinding>inflateInternal(inflater, R.layout.activity_business_cooperation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCooperationBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessCooperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only when view is this layout's root; otherwise the library returns a binding of
    // another type and the cast fails.
    return (ActivityBusinessCooperationBinding)bind(component, view, R.layout.activity_business_cooperation);
  }
}

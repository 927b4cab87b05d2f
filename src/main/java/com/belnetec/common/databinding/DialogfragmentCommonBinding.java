/*
 * Declares the binding type for dialogfragment_common, which exposes four TextView references.
 * Static factories inflate that layout or bind a view already inflated from it. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and fall through to
 * deprecated versions that give R.layout.dialogfragment_common to ViewDataBinding.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

/**
 * Binding for R.layout.dialogfragment_common. Fields are views of that layout, each assigned once in
 * the constructor.
 */
public abstract class DialogfragmentCommonBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the implementing subclass, which its id table assigns to tv_cancel.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Comes from slot 5, mapped from tv_confirm.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * Comes from slot 2, mapped from tv_content.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Comes from slot 1, mapped from tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order by name, not in slot order, so a subclass must match each
   * argument to its parameter rather than to its slot number.
   */
  protected DialogfragmentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogfragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params to the
    // inflated view.
    return ViewDataBinding.<DialogfragmentCommonBinding>inflateInternal(inflater, R.layout.dialogfragment_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentCommonBinding>inflateInternal(inflater, R.layout.dialogfragment_common, null, false, component);
  }

  public static DialogfragmentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogfragmentCommonBinding)bind(component, view, R.layout.dialogfragment_common);
  }
}

/*
 * Gives typed access to the four views of the activity_edit_remark layout: btSave, edit, titleBar
 * and tvTip. The protected constructor stores each view once, and it runs only when a concrete
 * subclass is built through the static inflate or bind factories. Every factory names
 * R.layout.activity_edit_remark and, unless a component is supplied, uses DataBindingUtil's
 * default one.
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
import com.belnetec.app.widget.ClearEditText;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityEditRemarkBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSave;

  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns positionally to the fields of the same name. The four parameter types differ, so a
   * swapped argument fails to compile.
   */
  protected ActivityEditRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btSave, ClearEditText edit, TitleBar titleBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.edit = edit;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * view.
   */
  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and types the result as this class.
    return ViewDataBinding.<ActivityEditRemarkBinding>inflateInternal(inflater, R.layout.activity_edit_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRemarkBinding>inflateInternal(inflater, R.layout.activity_edit_remark, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout.
   */
  public static ActivityEditRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result.
    return (ActivityEditRemarkBinding)bind(component, view, R.layout.activity_edit_remark);
  }
}

/*
 * Gives typed entry points to the cp_dialog_city_picker layout: the inflate overloads build a new
 * view tree from it, and the bind overloads wrap a tree that already exists. The short overloads
 * pass the app's default binding component to the long ones. The long ones hand this layout's id
 * to the data binding library, which returns the binding class it made for the layout.
 */
package com.zaaach.citypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaaach.citypicker.R;

/**
 * Binding for R.layout.cp_dialog_city_picker. Every field is assigned once in the constructor.
 */
public abstract class CpDialogCityPickerBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; the local field count tells the base class how many observed
   * fields to track.
   */
  protected CpDialogCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is added to root only when attachToRoot is true, and root may be null when it
    // is not.
    return ViewDataBinding.<CpDialogCityPickerBinding>inflateInternal(inflater, R.layout.cp_dialog_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpDialogCityPickerBinding>inflateInternal(inflater, R.layout.cp_dialog_city_picker, null, false, component);
  }

  /**
   * For a view tree inflated from this layout by other means; the default component is used, as in
   * the short inflate overloads.
   */
  public static CpDialogCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpDialogCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CpDialogCityPickerBinding)bind(component, view, R.layout.cp_dialog_city_picker);
  }
}

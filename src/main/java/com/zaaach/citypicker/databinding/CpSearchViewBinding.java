/*
 * Wraps the cp_search_view layout in a typed binding, either by inflating the layout or by binding
 * a view tree made from it earlier. Each short overload fills in DataBindingUtil's default
 * component and calls a longer one. The longer ones give the library this layout's id, and the
 * library builds or finds the matching binding object.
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
 * Binding for R.layout.cp_search_view. Every field is assigned once in the constructor.
 */
public abstract class CpSearchViewBinding extends ViewDataBinding {
  /**
   * Reached only through a subclass; a local field count of zero means no observed fields are
   * tracked.
   */
  protected CpSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<CpSearchViewBinding>inflateInternal(inflater, R.layout.cp_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new tree belongs to no parent.
    return ViewDataBinding.<CpSearchViewBinding>inflateInternal(inflater, R.layout.cp_search_view, null, false, component);
  }

  /**
   * Use this when the view tree is already inflated; the cast in the longer overload depends on
   * the layout id matching.
   */
  public static CpSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CpSearchViewBinding)bind(component, view, R.layout.cp_search_view);
  }
}

/*
 * Declares the binding type for item_select_text_pop, which exposes no view fields. Static
 * factories inflate that layout or bind a view already inflated from it. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload
 * that passes the layout id to ViewDataBinding.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

/**
 * Binding for R.layout.item_select_text_pop. Every field is assigned once in the constructor.
 */
public abstract class ItemSelectTextPopBinding extends ViewDataBinding {
  /**
   * The implementing subclass passes 0 here, so no observable slots are reserved.
   */
  protected ItemSelectTextPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only lends its layout params.
    return ViewDataBinding.<ItemSelectTextPopBinding>inflateInternal(inflater, R.layout.item_select_text_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemSelectTextPopBinding>inflateInternal(inflater, R.layout.item_select_text_pop, null, false, component);
  }

  public static ItemSelectTextPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTextPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns the view's binding for this layout id, and the cast narrows it.
    return (ItemSelectTextPopBinding)bind(component, view, R.layout.item_select_text_pop);
  }
}

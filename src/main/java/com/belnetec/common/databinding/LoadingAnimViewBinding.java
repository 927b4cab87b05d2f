/*
 * Declares the binding type for loading_anim_view, which has no view fields of its own. Static
 * factories either inflate that layout or bind an existing view of it. The overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which give R.layout.loading_anim_view to ViewDataBinding.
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
 * Binding for R.layout.loading_anim_view. Every field is assigned once in the constructor.
 */
public abstract class LoadingAnimViewBinding extends ViewDataBinding {
  /**
   * Passes the root and field count straight to ViewDataBinding; the subclass supplies 0 for the
   * count.
   */
  protected LoadingAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false is used only for the new view's layout params.
    return ViewDataBinding.<LoadingAnimViewBinding>inflateInternal(inflater, R.layout.loading_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<LoadingAnimViewBinding>inflateInternal(inflater, R.layout.loading_anim_view, null, false, component);
  }

  public static LoadingAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the base class resolves for this view and layout id, cast to this
    // type.
    return (LoadingAnimViewBinding)bind(component, view, R.layout.loading_anim_view);
  }
}

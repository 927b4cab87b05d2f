package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;

/**
 * Binding for R.layout.view_send_loading. Every field is assigned once in the constructor.
 */
public abstract class ViewSendLoadingBinding extends ViewDataBinding {
  protected ViewSendLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSendLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSendLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSendLoadingBinding>inflateInternal(inflater, R.layout.view_send_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSendLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSendLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSendLoadingBinding>inflateInternal(inflater, R.layout.view_send_loading, null, false, component);
  }

  public static ViewSendLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSendLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSendLoadingBinding)bind(component, view, R.layout.view_send_loading);
  }
}

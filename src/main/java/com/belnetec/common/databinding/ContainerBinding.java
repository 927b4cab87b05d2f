/*
 * Declares the binding type for the activity_container layout, which exposes no view fields. Its
 * static helpers either inflate that layout fresh or bind a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin, which hands the layout id to ViewDataBinding.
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
 * Binding for R.layout.activity_container. Every field is assigned once in the constructor.
 */
public abstract class ContainerBinding extends ViewDataBinding {
  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater uses root only to build layout
    // params for the new view and does not add the view to it.
    return ViewDataBinding.<ContainerBinding>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view that gets no layout params from a parent.
    return ViewDataBinding.<ContainerBinding>inflateInternal(inflater, R.layout.activity_container, null, false, component);
  }

  public static ContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns the binding for the view as this layout, and the cast narrows it to
    // this type.
    return (ContainerBinding)bind(component, view, R.layout.activity_container);
  }
}

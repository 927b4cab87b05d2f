/*
 * Abstract data-binding type for the picture_window_full_folder layout that offers only static
 * factory methods. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and calls its deprecated counterpart. That counterpart hands
 * the layout id to ViewDataBinding's inflateInternal or to the protected bind. The protected
 * constructor passes the component, root view and local field count straight up to
 * ViewDataBinding.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

/**
 * Binding for R.layout.picture_window_full_folder. Every field is assigned once in the constructor.
 */
public abstract class PictureWindowFullFolderBinding extends ViewDataBinding {
  protected PictureWindowFullFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PictureWindowFullFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged, so with attachToRoot true the new view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureWindowFullFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PictureWindowFullFolderBinding>inflateInternal(inflater, R.layout.picture_window_full_folder, root, attachToRoot, component);
  }

  @NonNull
  public static PictureWindowFullFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureWindowFullFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached, so the caller
    // has to add it to a hierarchy.
    return ViewDataBinding.<PictureWindowFullFolderBinding>inflateInternal(inflater, R.layout.picture_window_full_folder, null, false, component);
  }

  public static PictureWindowFullFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureWindowFullFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that was already inflated from this layout, and the cast narrows the
    // looked-up binding to this type.
    return (PictureWindowFullFolderBinding)bind(component, view, R.layout.picture_window_full_folder);
  }
}

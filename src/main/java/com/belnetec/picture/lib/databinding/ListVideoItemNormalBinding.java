/*
 * Abstract binding type for the normal video list item layout, adding no view fields or variables
 * to ViewDataBinding. The inflate overloads route to inflateInternal with
 * R.layout.list_video_item_normal, with or without a parent. bind wraps a view already inflated
 * from that layout.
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
 * Binding for R.layout.list_video_item_normal. Every field is assigned once in the constructor.
 */
public abstract class ListVideoItemNormalBinding extends ViewDataBinding {
  protected ListVideoItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListVideoItemNormalBinding>inflateInternal(inflater, R.layout.list_video_item_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view comes back detached, with the root's layout_ attributes
    // unapplied.
    return ViewDataBinding.<ListVideoItemNormalBinding>inflateInternal(inflater, R.layout.list_video_item_normal, null, false, component);
  }

  public static ListVideoItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListVideoItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_video_item_normal tree; the cast relies on the binding
    // returned being this type.
    return (ListVideoItemNormalBinding)bind(component, view, R.layout.list_video_item_normal);
  }
}

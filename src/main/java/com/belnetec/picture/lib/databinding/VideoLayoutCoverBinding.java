/*
 * Abstract binding type for the video_layout_cover layout whose members are all static factories
 * plus a pass-through constructor. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated versions. Those versions give the layout id to
 * ViewDataBinding.inflateInternal when inflating, or to the protected bind when wrapping an
 * existing view.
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
 * Binding for R.layout.video_layout_cover. Every field is assigned once in the constructor.
 */
public abstract class VideoLayoutCoverBinding extends ViewDataBinding {
  protected VideoLayoutCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // parent and attachToRoot reach the inflater as given; when attachToRoot is true the inflated
    // view is added to parent.
    return ViewDataBinding.<VideoLayoutCoverBinding>inflateInternal(inflater, R.layout.video_layout_cover, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the result is a detached root that the caller
    // must place.
    return ViewDataBinding.<VideoLayoutCoverBinding>inflateInternal(inflater, R.layout.video_layout_cover, null, false, component);
  }

  public static VideoLayoutCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the binding found for the layout id
    // to this type.
    return (VideoLayoutCoverBinding)bind(component, view, R.layout.video_layout_cover);
  }
}

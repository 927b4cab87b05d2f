/*
 * Base binding for the item_picture_select layout. It exposes an ImageFilterView as ivPic and a
 * plain View as ivPlayVideo, and offers static factories that inflate the layout or bind an
 * existing view. The subclass takes both views from its mapped array, so the fields are set once
 * in the constructor and never change. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final View ivPlayVideo;

  protected ItemPictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivPic, View ivPlayVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivPlayVideo = ivPlayVideo;
  }

  @NonNull
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_picture_select tells inflateInternal which resource to inflate and which
    // binding type to return.
    return ViewDataBinding.<ItemPictureSelectBinding>inflateInternal(inflater, R.layout.item_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemPictureSelectBinding>inflateInternal(inflater, R.layout.item_picture_select, null, false, component);
  }

  @NonNull
  public static ItemPictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureSelectBinding)bind(component, view, R.layout.item_picture_select);
  }
}

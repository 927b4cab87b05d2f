/*
 * Declares the typed handle for the item_resource_detail_album_video layout and the static ways to
 * get one. The inflate overloads build that layout, either under a given parent or detached, and
 * the bind overloads wrap a view that already holds it. Each public overload without a component
 * argument passes the default DataBindingComponent to its deprecated twin. Callers then reach the
 * photo view through ivResourceImage.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.picture.lib.widget.MyPhotoView;

public abstract class ItemResourceDetailAlbumVideoBinding extends ViewDataBinding {
  /**
   * Set once by the concrete subclass from the view with id iv_resource_image, and never
   * reassigned.
   */
  @NonNull
  public final MyPhotoView ivResourceImage;

  protected ItemResourceDetailAlbumVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyPhotoView ivResourceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceImage = ivResourceImage;
  }

  @NonNull
  public static ItemResourceDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemResourceDetailAlbumVideoBinding>inflateInternal(inflater, R.layout.item_resource_detail_album_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot, so the inflated root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemResourceDetailAlbumVideoBinding>inflateInternal(inflater, R.layout.item_resource_detail_album_video, null, false, component);
  }

  @NonNull
  public static ItemResourceDetailAlbumVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDetailAlbumVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the layout id resolves to
    // this binding type.
    return (ItemResourceDetailAlbumVideoBinding)bind(component, view, R.layout.item_resource_detail_album_video);
  }
}

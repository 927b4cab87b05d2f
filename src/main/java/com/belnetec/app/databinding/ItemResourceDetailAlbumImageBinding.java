/*
 * Base binding for the item_resource_detail_album_image layout, holding one MyPhotoView from the
 * picture library as ivResourceImage. A concrete subclass supplies that view, and static factories
 * inflate the layout or attach to a view already inflated from it through the same layout id.
 * Factories without a component argument use DataBindingUtil.getDefaultComponent(). The field is
 * final, so the reference is fixed from construction on.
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

public abstract class ItemResourceDetailAlbumImageBinding extends ViewDataBinding {
  /**
   * Typed as MyPhotoView, so its own methods can be called on this field without a cast.
   */
  @NonNull
  public final MyPhotoView ivResourceImage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemResourceDetailAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyPhotoView ivResourceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceImage = ivResourceImage;
  }

  @NonNull
  public static ItemResourceDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_resource_detail_album_image, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemResourceDetailAlbumImageBinding>inflateInternal(inflater, R.layout.item_resource_detail_album_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent; the caller must add it to a view group.
    return ViewDataBinding.<ItemResourceDetailAlbumImageBinding>inflateInternal(inflater, R.layout.item_resource_detail_album_image, null, false, component);
  }

  @NonNull
  public static ItemResourceDetailAlbumImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceDetailAlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding of this type for views from
    // item_resource_detail_album_image.
    return (ItemResourceDetailAlbumImageBinding)bind(component, view, R.layout.item_resource_detail_album_image);
  }
}

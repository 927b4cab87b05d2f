/*
 * Typed view holder for the item_modify_upload_video layout, keeping final references to a remove
 * control, a cover image and an upload widget. Instances come only from the static inflate and
 * bind factories, which hand the layout id to ViewDataBinding. The concrete subclass finds each
 * view and passes it to the protected constructor, so the fields are set before a caller reads
 * them.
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
import com.belnetec.app.widget.UploadView;

public abstract class ItemModifyUploadVideoBinding extends ViewDataBinding {
  @NonNull
  public final View ivRemoveResource;

  @NonNull
  public final ImageFilterView ivVideoCover;

  @NonNull
  public final UploadView uploadView;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass takes each
   * one from its own slot in the bindings array.
   */
  protected ItemModifyUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivRemoveResource, ImageFilterView ivVideoCover, UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoveResource = ivRemoveResource;
    this.ivVideoCover = ivVideoCover;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ItemModifyUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the new item is added to
    // root; otherwise root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModifyUploadVideoBinding>inflateInternal(inflater, R.layout.item_modify_upload_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModifyUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemModifyUploadVideoBinding>inflateInternal(inflater, R.layout.item_modify_upload_video, null, false, component);
  }

  @NonNull
  public static ItemModifyUploadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast expects the binding found for this
    // layout id to be of this type.
    return (ItemModifyUploadVideoBinding)bind(component, view, R.layout.item_modify_upload_video);
  }
}

/*
 * Exposes the five id-carrying views of item_modify_upload_image as final fields: a
 * CombinationButton, a picture ImageFilterView, two plain Views and an UploadView. Static
 * overloads inflate that layout or bind an inflated root through the library, keyed by
 * R.layout.item_modify_upload_image. The concrete binding the library returns assigns all five
 * fields in its constructor, so callers can use them at once.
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
import com.belnetec.common.widget.CombinationButton;

public abstract class ItemModifyUploadImageBinding extends ViewDataBinding {
  /**
   * Declared as CombinationButton, so the view with id cb_similarity must be of that type or the
   * subclass's cast fails.
   */
  @NonNull
  public final CombinationButton cbSimilarity;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivBurnAfterReading;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final View ivRemoveResource;

  @NonNull
  public final UploadView uploadView;

  /**
   * Parameter order is alphabetical by field name. The subclass matches it by passing bindings[4],
   * [3], [1], [2] and then [5].
   */
  protected ItemModifyUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinationButton cbSimilarity, View ivBurnAfterReading, ImageFilterView ivPic,
      View ivRemoveResource, UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSimilarity = cbSimilarity;
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.ivPic = ivPic;
    this.ivRemoveResource = ivRemoveResource;
    this.uploadView = uploadView;
  }

  /**
   * Default component. A non-null parent gives layout params and, with attachToRoot true, also
   * receives the inflated view.
   */
  @NonNull
  public static ItemModifyUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModifyUploadImageBinding>inflateInternal(inflater, R.layout.item_modify_upload_image, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller adds the returned root.
   */
  @NonNull
  public static ItemModifyUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemModifyUploadImageBinding>inflateInternal(inflater, R.layout.item_modify_upload_image, null, false, component);
  }

  /**
   * Builds a binding over a root already inflated from this layout.
   */
  @NonNull
  public static ItemModifyUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (ItemModifyUploadImageBinding)bind(component, view, R.layout.item_modify_upload_image);
  }
}

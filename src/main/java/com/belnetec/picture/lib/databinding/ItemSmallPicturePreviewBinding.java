/*
 * Abstract binding type for the small picture preview item, exposing its five mapped views: two
 * images, two text views and a ConstraintLayout Group. The inflate overloads pass
 * R.layout.item_small_picture_preview to inflateInternal, and bind wraps a tree already inflated
 * from that layout. The concrete subclass supplies each view from its mapping slot.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

/**
 * Binding for R.layout.item_small_picture_preview. Every field is assigned once in the constructor.
 */
public abstract class ItemSmallPicturePreviewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so toggling
   * this field shows or hides those views together.
   */
  @NonNull
  public final Group groupBurnAfterReading;

  @NonNull
  public final ImageView ivBurnAfterReading;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView tvBurnAfterReading;

  @NonNull
  public final TextView tvMyself;

  /**
   * Arguments come in the same order as the fields, and the subclass must match that order when
   * passing its mapped views.
   */
  protected ItemSmallPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupBurnAfterReading, ImageView ivBurnAfterReading, ImageView picture, TextView tvBurnAfterReading, TextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBurnAfterReading = groupBurnAfterReading;
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.picture = picture;
    this.tvBurnAfterReading = tvBurnAfterReading;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallPicturePreviewBinding>inflateInternal(inflater, R.layout.item_small_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the root's layout_ attributes are not applied, and the caller must add the
    // view to a parent.
    return ViewDataBinding.<ItemSmallPicturePreviewBinding>inflateInternal(inflater, R.layout.item_small_picture_preview, null, false, component);
  }

  public static ItemSmallPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an item_small_picture_preview tree; the cast relies on the returned
    // binding being this type.
    return (ItemSmallPicturePreviewBinding)bind(component, view, R.layout.item_small_picture_preview);
  }
}

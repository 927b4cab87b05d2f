/*
 * Exposes the eight views of the picture_two_sheet layout as final public fields and provides
 * static factories to inflate the layout or bind an existing tree to it. The views form two
 * groups, each a ConstraintLayout, a ShapeableImageView and two ImageViews. Each factory resolves
 * to ViewDataBinding.inflateInternal or bind with R.layout.picture_two_sheet. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The returned subclass supplies the views
 * through the protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PictureTwoSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ShapeableImageView imageOne;

  @NonNull
  public final ShapeableImageView imageTwo;

  @NonNull
  public final ImageView ivPlayVideo1;

  @NonNull
  public final ImageView ivPlayVideo2;

  @NonNull
  public final ImageView ivSortOne;

  @NonNull
  public final ImageView ivSortTwo;

  /**
   * Parameters are in alphabetical order of field name, so the two groups are interleaved, clOne
   * then clTwo then imageOne then imageTwo, rather than listed group by group.
   */
  protected PictureTwoSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOne, ConstraintLayout clTwo, ShapeableImageView imageOne,
      ShapeableImageView imageTwo, ImageView ivPlayVideo1, ImageView ivPlayVideo2,
      ImageView ivSortOne, ImageView ivSortTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.ivPlayVideo1 = ivPlayVideo1;
    this.ivPlayVideo2 = ivPlayVideo2;
    this.ivSortOne = ivSortOne;
    this.ivSortTwo = ivSortTwo;
  }

  @NonNull
  public static PictureTwoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureTwoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with a null root no parent layout
    // parameters apply to the top view.
    return ViewDataBinding.<PictureTwoSheetBinding>inflateInternal(inflater, R.layout.picture_two_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PictureTwoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureTwoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root to
    // a container itself.
    return ViewDataBinding.<PictureTwoSheetBinding>inflateInternal(inflater, R.layout.picture_two_sheet, null, false, component);
  }

  public static PictureTwoSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureTwoSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a picture_two_sheet layout.
    return (PictureTwoSheetBinding)bind(component, view, R.layout.picture_two_sheet);
  }
}

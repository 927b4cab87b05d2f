/*
 * Exposes the fifteen views of the picture_three_sheet layout as final public fields and provides
 * static factories to inflate the layout or bind an existing tree to it. The views form three
 * groups, each a ConstraintLayout, a ShapeableImageView and two ImageViews, plus rlMore, ivMore
 * and tvMoreNum. Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.picture_three_sheet. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() instead. The returned object is a subclass that passes the
 * views through the protected constructor, after which callers use the fields directly.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PictureThreeSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ShapeableImageView imageOne;

  @NonNull
  public final ShapeableImageView imageThree;

  @NonNull
  public final ShapeableImageView imageTwo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayVideo1;

  @NonNull
  public final ImageView ivPlayVideo2;

  @NonNull
  public final ImageView ivPlayVideo3;

  @NonNull
  public final ImageView ivSortOne;

  @NonNull
  public final ImageView ivSortThree;

  @NonNull
  public final ImageView ivSortTwo;

  /**
   * Declared as RConstraintLayout, so the view with this id must be of that class, or the cast in
   * the subclass fails with a ClassCastException.
   */
  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout rlMore;

  @NonNull
  public final TextView tvMoreNum;

  /**
   * Parameters run in alphabetical order of field name, so clThree comes before clTwo and ivMore
   * before ivPlayVideo1; callers must pass views in exactly that order.
   */
  protected PictureThreeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOne, ConstraintLayout clThree, ConstraintLayout clTwo,
      ShapeableImageView imageOne, ShapeableImageView imageThree, ShapeableImageView imageTwo,
      ImageView ivMore, ImageView ivPlayVideo1, ImageView ivPlayVideo2, ImageView ivPlayVideo3,
      ImageView ivSortOne, ImageView ivSortThree, ImageView ivSortTwo,
      com.ruffian.library.widget.RConstraintLayout rlMore, TextView tvMoreNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.ivMore = ivMore;
    this.ivPlayVideo1 = ivPlayVideo1;
    this.ivPlayVideo2 = ivPlayVideo2;
    this.ivPlayVideo3 = ivPlayVideo3;
    this.ivSortOne = ivSortOne;
    this.ivSortThree = ivSortThree;
    this.ivSortTwo = ivSortTwo;
    this.rlMore = rlMore;
    this.tvMoreNum = tvMoreNum;
  }

  @NonNull
  public static PictureThreeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureThreeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a null root leaves the top view without layout
    // parameters from a parent.
    return ViewDataBinding.<PictureThreeSheetBinding>inflateInternal(inflater, R.layout.picture_three_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PictureThreeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureThreeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and has no
    // container layout parameters.
    return ViewDataBinding.<PictureThreeSheetBinding>inflateInternal(inflater, R.layout.picture_three_sheet, null, false, component);
  }

  public static PictureThreeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureThreeSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a picture_three_sheet layout.
    return (PictureThreeSheetBinding)bind(component, view, R.layout.picture_three_sheet);
  }
}

/*
 * Exposes the four views of the picture_one_sheet layout as final public fields and provides
 * static factories that inflate that layout or bind an existing view tree to it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.picture_one_sheet. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() in its place. The object
 * returned is a subclass that hands the views to the protected constructor, after which callers
 * read clOne, imageOne, ivPlayVideo1 and ivSortOne directly.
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

public abstract class PictureOneSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ShapeableImageView imageOne;

  @NonNull
  public final ImageView ivPlayVideo1;

  @NonNull
  public final ImageView ivSortOne;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and ViewDataBinding sizes its table
   * of observed fields from it.
   */
  protected PictureOneSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOne, ShapeableImageView imageOne, ImageView ivPlayVideo1,
      ImageView ivSortOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOne = clOne;
    this.imageOne = imageOne;
    this.ivPlayVideo1 = ivPlayVideo1;
    this.ivSortOne = ivSortOne;
  }

  @NonNull
  public static PictureOneSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureOneSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root leaves the top view
    // without layout parameters from a parent.
    return ViewDataBinding.<PictureOneSheetBinding>inflateInternal(inflater, R.layout.picture_one_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PictureOneSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureOneSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and carries
    // no layout parameters from a container.
    return ViewDataBinding.<PictureOneSheetBinding>inflateInternal(inflater, R.layout.picture_one_sheet, null, false, component);
  }

  public static PictureOneSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureOneSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a picture_one_sheet layout.
    return (PictureOneSheetBinding)bind(component, view, R.layout.picture_one_sheet);
  }
}

/*
 * Gives final references to the views of the item_picture_preview layout, among them a
 * MyPhotoView, a SimilarityBurningView, a Guideline and two RTextViews. It also offers static
 * factories to inflate that layout or bind an existing view to it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_picture_preview, and both bind overloads end
 * in ViewDataBinding.bind with that id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Only the protected constructor assigns the fields, with
 * views that a concrete subclass has looked up.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.picture.lib.widget.SimilarityBurningView;
import com.ruffian.library.widget.RTextView;

public abstract class ItemPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btBecomeMember;

  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final ConstraintLayout clShareView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBurnAfterReading;

  @NonNull
  public final MyPhotoView previewImage;

  @NonNull
  public final SimilarityBurningView similarityBurningView;

  @NonNull
  public final TextView tvBurnAfterReading;

  @NonNull
  public final RTextView tvCountdown;

  @NonNull
  public final TextView tvPressAndHoldTheScreen;

  /**
   * Parameters are in alphabetical order of field name, from btBecomeMember to
   * tvPressAndHoldTheScreen, and the subclass must match it. Three TextView-typed pairs share
   * types, so a swapped argument would compile yet bind the wrong view.
   */
  protected ItemPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btBecomeMember, ConstraintLayout clFrame, ConstraintLayout clShareView,
      Guideline guideline, ImageView ivBurnAfterReading, MyPhotoView previewImage,
      SimilarityBurningView similarityBurningView, TextView tvBurnAfterReading,
      RTextView tvCountdown, TextView tvPressAndHoldTheScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBecomeMember = btBecomeMember;
    this.clFrame = clFrame;
    this.clShareView = clShareView;
    this.guideline = guideline;
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.previewImage = previewImage;
    this.similarityBurningView = similarityBurningView;
    this.tvBurnAfterReading = tvBurnAfterReading;
    this.tvCountdown = tvCountdown;
    this.tvPressAndHoldTheScreen = tvPressAndHoldTheScreen;
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view to a
    // parent, as a list or pager adapter would.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated, but both preferred inflate methods still delegate
    // here or to the two-argument form.
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until the caller
    // places it.
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, null, false, component);
  }

  public static ItemPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_picture_preview, because the layout id
    // passed here decides which binding is produced.
    return (ItemPicturePreviewBinding)bind(component, view, R.layout.item_picture_preview);
  }
}

/*
 * Declares typed handles for the six identified views of the bottom_dialog_fragment_similarity
 * layout and static ways to obtain a binding for it. The inflate overloads either use a caller's
 * parent and attach choice or inflate detached. Every overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind covers views inflated elsewhere.
 * All six fields are final and set once by the protected constructor, which the Impl subclass
 * calls with views taken from its slot array.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RTextView;

public abstract class BottomDialogFragmentSimilarityBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btIKnow;

  @NonNull
  public final ImageView ivClose;

  /**
   * ImageFilterView is the ConstraintLayout image view type, kept exact here so its own setters
   * need no cast.
   */
  @NonNull
  public final ImageFilterView ivSimilarity;

  /**
   * This handle is a ShapeTextView rather than an image view, even though its name ends in Image.
   */
  @NonNull
  public final ShapeTextView similarityTextImage;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters are in alphabetical field order, from btIKnow to tvTips. The subclass passes its
   * array slots in this same order, so adding a field means changing both lists.
   */
  protected BottomDialogFragmentSimilarityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btIKnow, ImageView ivClose, ImageFilterView ivSimilarity,
      ShapeTextView similarityTextImage, TextView tvSimilarity, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.ivClose = ivClose;
    this.ivSimilarity = ivSimilarity;
    this.similarityTextImage = similarityTextImage;
    this.tvSimilarity = tvSimilarity;
    this.tvTips = tvTips;
  }

  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_dialog_fragment_similarity and returns the binding set on
    // its root, typed as this class.
    return ViewDataBinding.<BottomDialogFragmentSimilarityBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_similarity, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created without a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the caller decides where the view goes.
    return ViewDataBinding.<BottomDialogFragmentSimilarityBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_similarity, null, false, component);
  }

  public static BottomDialogFragmentSimilarityBinding bind(@NonNull View view) {
    // Finds the binding for an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentSimilarityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_dialog_fragment_similarity.
    return (BottomDialogFragmentSimilarityBinding)bind(component, view, R.layout.bottom_dialog_fragment_similarity);
  }
}

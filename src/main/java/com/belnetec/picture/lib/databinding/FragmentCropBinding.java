/*
 * Gives typed, final references to the views of the fragment_crop layout and static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * one of two ViewDataBinding calls: inflateInternal with R.layout.fragment_crop, or bind with the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers therefore normally use inflate(inflater),
 * inflate(inflater, root, attachToRoot) or bind(view). A concrete subclass finds the views and
 * hands them to the protected constructor, which is the only place the fields are set.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.ruffian.library.widget.RTextView;
import com.yalantis.ucrop.view.UCropView;

public abstract class FragmentCropBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout cropFrame;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final FrameLayout ivCancel;

  @NonNull
  public final FrameLayout ivConfirm;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final RTextView tvReduction;

  /**
   * View parameters run in alphabetical order of field name (clBottom first, tvReduction last),
   * and a subclass must pass them in exactly that order, because several share a type and a swap
   * would still compile. _localFieldCount goes straight to the superclass.
   */
  protected FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout cropFrame, UCropView cropView, FrameLayout ivBack,
      FrameLayout ivCancel, FrameLayout ivConfirm, ImageView ivOk, LinearLayout llTop,
      View topStatusBar, RTextView tvReduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.cropFrame = cropFrame;
    this.cropView = cropView;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivOk = ivOk;
    this.llTop = llTop;
    this.topStatusBar = topStatusBar;
    this.tvReduction = tvReduction;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point when the fragment supplies its
    // container and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated, but both non-deprecated inflate methods still route
    // through them.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, null, false, component);
  }

  public static FragmentCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_crop layout id and casts the result, so the view must come from that
    // layout for the cast to hold.
    return (FragmentCropBinding)bind(component, view, R.layout.fragment_crop);
  }
}

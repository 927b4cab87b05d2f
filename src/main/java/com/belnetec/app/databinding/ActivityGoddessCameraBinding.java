/*
 * Gives typed access to the views of the activity_goddess_camera layout: a CustomCameraView, a
 * title bar with back and camera-switch controls, an example image with its tips, a take-photo
 * control, reshoot and next controls, and a ConstraintLayout holding loading frames and a
 * ProgressBar. All static inflate and bind methods go through the data binding library, which
 * creates the concrete subclass and passes the found views to the protected constructor. Each view
 * is kept in a final field, so callers reach it directly instead of searching the tree by id.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.luck.lib.camerax.CustomCameraView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Abstract so the library can return the subclass that supplies the rebinding hooks; every field
 * is final and assigned only in the constructor.
 */
public abstract class ActivityGoddessCameraBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btNext;

  @NonNull
  public final RView centerLoadingView;

  @NonNull
  public final ConstraintLayout clLoadingView;

  @NonNull
  public final CustomCameraView customCameraView;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageFilterView ivExample;

  @NonNull
  public final ImageView ivSwitchCarera;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RTextView loadingBottomFrame;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RTextView loadingTopFrame;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space spaceExampleLeft;

  @NonNull
  public final Space spaceExampleRight;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final RTextView tvExample;

  @NonNull
  public final TextView tvExampleTips;

  @NonNull
  public final TextView tvReshoot;

  @NonNull
  public final TextView tvTips;

  /**
   * Views must arrive in the order the subclass casts its bindings array; three Space and several
   * RTextView and TextView parameters share a type, so a swap would compile but mix views up, for
   * example space1 is slot 11 while spaceExampleLeft is slot 9.
   */
  protected ActivityGoddessCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btNext, RView centerLoadingView,
      ConstraintLayout clLoadingView, CustomCameraView customCameraView, FrameLayout ivBack,
      ImageFilterView ivExample, ImageView ivSwitchCarera, ImageView ivTakePhoto,
      LinearLayout llTitleBar, RTextView loadingBottomFrame, ProgressBar loadingProgress,
      RTextView loadingTopFrame, Space space1, Space spaceExampleLeft, Space spaceExampleRight,
      View topStatusBar, RTextView tvExample, TextView tvExampleTips, TextView tvReshoot,
      TextView tvTips) {
    // Sets up the base class before any field is assigned; the subclass passes zero observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.centerLoadingView = centerLoadingView;
    this.clLoadingView = clLoadingView;
    this.customCameraView = customCameraView;
    this.ivBack = ivBack;
    this.ivExample = ivExample;
    this.ivSwitchCarera = ivSwitchCarera;
    this.ivTakePhoto = ivTakePhoto;
    this.llTitleBar = llTitleBar;
    this.loadingBottomFrame = loadingBottomFrame;
    this.loadingProgress = loadingProgress;
    this.loadingTopFrame = loadingTopFrame;
    this.space1 = space1;
    this.spaceExampleLeft = spaceExampleLeft;
    this.spaceExampleRight = spaceExampleRight;
    this.topStatusBar = topStatusBar;
    this.tvExample = tvExample;
    this.tvExampleTips = tvExampleTips;
    this.tvReshoot = tvReshoot;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the common entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates this one layout; attachToRoot true adds the tree to root, while false lets a
    // non-null root supply layout parameters only.
    return ViewDataBinding.<ActivityGoddessCameraBinding>inflateInternal(inflater, R.layout.activity_goddess_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false go together, since there is no parent to attach to.
    return ViewDataBinding.<ActivityGoddessCameraBinding>inflateInternal(inflater, R.layout.activity_goddess_camera, null, false, component);
  }

  public static ActivityGoddessCameraBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoddessCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds for view, so the cast matches when
    // view is this layout's root.
    return (ActivityGoddessCameraBinding)bind(component, view, R.layout.activity_goddess_camera);
  }
}

/*
 * Gives typed access to the views of the activity_face_recognition_upload layout: a title bar,
 * three tip rows each with a dot view, an avatar area holding an UploadView and reupload controls,
 * a start button and a warning line. Every static inflate and bind method ends in the data binding
 * library, which builds the concrete subclass and hands each located view to the protected
 * constructor. The views are stored once in final fields, so a caller keeps the binding and reads
 * fields such as uploadView or btStartCertification instead of searching the tree by id.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.widget.UploadView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Abstract so the library can return a subclass that supplies the rebinding hooks; each public
 * field is final and assigned only in the constructor.
 */
public abstract class ActivityFaceRecognitionUploadBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btReupload;

  @NonNull
  public final RTextView btStartCertification;

  @NonNull
  public final Group groupAvatarReupload;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivAvatarRefresh;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RView point1;

  @NonNull
  public final RView point2;

  @NonNull
  public final RView point3;

  @NonNull
  public final RConstraintLayout rlAuthenticationAvatar;

  @NonNull
  public final RConstraintLayout rlRealPersonAuthenticationTips;

  @NonNull
  public final View topTitle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UploadView uploadView;

  /**
   * Views arrive already found in the inflated tree, in the exact order the subclass casts its
   * bindings array; swapping two parameters of the same type, such as point1 and point2 or tvTips1
   * and tvTips2, would still compile but would wire the wrong view to each field.
   */
  protected ActivityFaceRecognitionUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btReupload, RTextView btStartCertification,
      Group groupAvatarReupload, ImageFilterView ivAvatar, ImageView ivAvatarRefresh,
      FrameLayout ivBack, ImageView ivWarning, LinearLayout llTitleBar, RView point1, RView point2,
      RView point3, RConstraintLayout rlAuthenticationAvatar,
      RConstraintLayout rlRealPersonAuthenticationTips, View topTitle, TextView tvRefresh,
      TextView tvTips, TextView tvTips1, TextView tvTips2, TextView tvTips3, TextView tvTitle,
      UploadView uploadView) {
    // The base class must be set up before any field is assigned; the local field count is the
    // number of observable objects it will track, and the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btReupload = btReupload;
    this.btStartCertification = btStartCertification;
    this.groupAvatarReupload = groupAvatarReupload;
    this.ivAvatar = ivAvatar;
    this.ivAvatarRefresh = ivAvatarRefresh;
    this.ivBack = ivBack;
    this.ivWarning = ivWarning;
    this.llTitleBar = llTitleBar;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.rlAuthenticationAvatar = rlAuthenticationAvatar;
    this.rlRealPersonAuthenticationTips = rlRealPersonAuthenticationTips;
    this.topTitle = topTitle;
    this.tvRefresh = tvRefresh;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTitle = tvTitle;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityFaceRecognitionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the same layout resource; with a non-null root and attachToRoot false, root
    // only supplies layout parameters, while attachToRoot true also adds the inflated tree to
    // root.
    return ViewDataBinding.<ActivityFaceRecognitionUploadBinding>inflateInternal(inflater, R.layout.activity_face_recognition_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecognitionUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until one adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false together, since a view cannot be attached to a parent that does not
    // exist.
    return ViewDataBinding.<ActivityFaceRecognitionUploadBinding>inflateInternal(inflater, R.layout.activity_face_recognition_upload, null, false, component);
  }

  public static ActivityFaceRecognitionUploadBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecognitionUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so the cast matches
    // when view is the root of this layout.
    return (ActivityFaceRecognitionUploadBinding)bind(component, view, R.layout.activity_face_recognition_upload);
  }
}

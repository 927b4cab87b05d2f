/*
 * Gathers typed references to the nineteen views of the activity_avatar_authentication layout and
 * offers static factories that inflate that layout or wrap an existing root. The views include two
 * RTextView buttons, an ImageFilterView, a ConstraintLayout Group, two RConstraintLayout panels,
 * two RView items named point1 and point2, several TextViews and an UploadView. All the factories
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_avatar_authentication, and the runtime returns the concrete subclass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAvatarAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btReupload;

  @NonNull
  public final RTextView btStartCertification;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides those views together.
   */
  @NonNull
  public final Group groupAvatarReupload;

  /**
   * ImageFilterView is a ConstraintLayout ImageView, so image loading code can target it like any
   * ImageView.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivAvatarRefresh;

  /**
   * A FrameLayout, not an ImageView, so a tap handler for back is set on this container.
   */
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
  public final RConstraintLayout rlAuthenticationAvatar;

  @NonNull
  public final RConstraintLayout rlRealPersonAuthenticationTips;

  /**
   * Typed only as View, so any subclass behaviour needs a cast.
   */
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
  public final TextView tvTitle;

  @NonNull
  public final UploadView uploadView;

  /**
   * All nineteen views are passed in alphabetical field order, from btReupload to uploadView. A
   * subclass must match each position by name, because a wrong view of a compatible type would
   * compile but land in the wrong field.
   */
  protected ActivityAvatarAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btReupload, RTextView btStartCertification,
      Group groupAvatarReupload, ImageFilterView ivAvatar, ImageView ivAvatarRefresh,
      FrameLayout ivBack, ImageView ivWarning, LinearLayout llTitleBar, RView point1, RView point2,
      RConstraintLayout rlAuthenticationAvatar, RConstraintLayout rlRealPersonAuthenticationTips,
      View topTitle, TextView tvRefresh, TextView tvTips, TextView tvTips1, TextView tvTips2,
      TextView tvTitle, UploadView uploadView) {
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
    this.rlAuthenticationAvatar = rlAuthenticationAvatar;
    this.rlRealPersonAuthenticationTips = rlRealPersonAuthenticationTips;
    this.topTitle = topTitle;
    this.tvRefresh = tvRefresh;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and creates its binding. attachToRoot decides whether the
    // tree is added to root or root only supplies layout params.
    return ViewDataBinding.<ActivityAvatarAuthenticationBinding>inflateInternal(inflater, R.layout.activity_avatar_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityAvatarAuthenticationBinding>inflateInternal(inflater, R.layout.activity_avatar_authentication, null, false, component);
  }

  public static ActivityAvatarAuthenticationBinding bind(@NonNull View view) {
    // Wraps an existing root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of an inflated
    // activity_avatar_authentication layout.
    return (ActivityAvatarAuthenticationBinding)bind(component, view, R.layout.activity_avatar_authentication);
  }
}

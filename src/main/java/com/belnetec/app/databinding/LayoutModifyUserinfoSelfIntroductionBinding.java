/*
 * Declares the four typed view references of the layout_modify_userinfo_self_introduction layout:
 * a root RConstraintLayout and three RTextViews. The inflate overloads build the layout from its
 * resource id, and the bind overloads wrap a root view that is already inflated. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * forms. The constructor stores each view once, for the subclass that maps them.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class LayoutModifyUserinfoSelfIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout rlSelfIntroduction;

  @NonNull
  public final RTextView signApprovalStatus;

  @NonNull
  public final RTextView tvMySign;

  @NonNull
  public final RTextView tvSelfIntroduction;

  /**
   * Views arrive by position, the root layout first and then the three RTextViews, so a subclass
   * must pass them in this order.
   */
  protected LayoutModifyUserinfoSelfIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RConstraintLayout rlSelfIntroduction, RTextView signApprovalStatus,
      RTextView tvMySign, RTextView tvSelfIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelfIntroduction = rlSelfIntroduction;
    this.signApprovalStatus = signApprovalStatus;
    this.tvMySign = tvMySign;
    this.tvSelfIntroduction = tvSelfIntroduction;
  }

  /**
   * Inflates under root using its layout parameters; the view joins root only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutModifyUserinfoSelfIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>inflate</code> is deprecated.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoSelfIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands the layout resource id and the possibly null component to inflateInternal.
    return ViewDataBinding.<LayoutModifyUserinfoSelfIntroductionBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_self_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoSelfIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>inflate</code> is deprecated.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoSelfIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives an unattached view whose root layout parameters are dropped.
    return ViewDataBinding.<LayoutModifyUserinfoSelfIntroductionBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_self_introduction, null, false, component);
  }

  @NonNull
  public static LayoutModifyUserinfoSelfIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>bind</code> is deprecated.
   *
   * @deprecated use {@link #bind(View)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoSelfIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding looked up on view for this layout's resource id to this type.
    return (LayoutModifyUserinfoSelfIntroductionBinding)bind(component, view, R.layout.layout_modify_userinfo_self_introduction);
  }
}

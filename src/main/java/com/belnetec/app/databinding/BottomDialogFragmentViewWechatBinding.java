/*
 * Declares typed handles for the twenty-three identified views of the
 * bottom_dialog_fragment_view_wechat layout and the static factories that inflate or bind it. The
 * views include two clickable-looking rows built from ConstraintLayouts, each with an icon, a
 * title, a description and an arrow image, plus header views, spacing views and a Group. Factories
 * take either a caller's parent and attach choice or no parent. All of them reach
 * ViewDataBinding.inflateInternal or bind with this layout id. The protected constructor sets each
 * final field once, so after a factory returns every handle is ready to read.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * This class holds no binding logic of its own. View lookup and the dirty flag are handled by the
 * Impl subclass.
 */
public abstract class BottomDialogFragmentViewWechatBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnCancel;

  /**
   * This container groups the views whose names share the VipPrivilegeFreeView part: an icon, a
   * title, a description and an arrow image.
   */
  @NonNull
  public final ConstraintLayout clVipPrivilegeFreeView;

  /**
   * This container groups the views whose names share the YCurrencyView part, along with
   * tvInsufficientBalance.
   */
  @NonNull
  public final ConstraintLayout clYCurrencyView;

  /**
   * A ConstraintLayout Group does not draw anything itself. Changing its visibility applies the
   * same visibility to every view it references in the layout.
   */
  @NonNull
  public final Group groupSpecialUnlock;

  @NonNull
  public final ImageView ibtOpenVip;

  @NonNull
  public final ImageView ivUnlockBack;

  @NonNull
  public final ImageView ivVipPrivilegeFreeView;

  @NonNull
  public final ImageView ivVipPrivilegeFreeViewArr;

  @NonNull
  public final ImageView ivYCurrencyView;

  @NonNull
  public final ImageView ivYCurrencyViewArr;

  @NonNull
  public final RConstraintLayout rlTop;

  @NonNull
  public final RConstraintLayout rlUnlockVipPrivilege;

  /**
   * The three Space views take up room only and draw nothing. They are exposed so their size or
   * visibility can be changed from code.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  /**
   * Three of the text handles are typed as RTextView rather than plain TextView, so the library's
   * extra setters are available on them without a cast.
   */
  @NonNull
  public final RTextView tvInsufficientBalance;

  @NonNull
  public final RTextView tvRemainingTimes;

  @NonNull
  public final RTextView tvSpecialConsumption;

  @NonNull
  public final TextView tvUnlockTips;

  @NonNull
  public final TextView tvVipPrivilegeFreeView;

  @NonNull
  public final TextView tvVipPrivilegeFreeViewDescribe;

  @NonNull
  public final TextView tvYCurrencyView;

  @NonNull
  public final TextView tvYCurrencyViewDescribe;

  /**
   * Twenty-three views arrive in alphabetical field order, from btnCancel to
   * tvYCurrencyViewDescribe. The subclass matches this order slot by slot, so a new field must go
   * into both lists at the same position.
   */
  protected BottomDialogFragmentViewWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btnCancel, ConstraintLayout clVipPrivilegeFreeView,
      ConstraintLayout clYCurrencyView, Group groupSpecialUnlock, ImageView ibtOpenVip,
      ImageView ivUnlockBack, ImageView ivVipPrivilegeFreeView, ImageView ivVipPrivilegeFreeViewArr,
      ImageView ivYCurrencyView, ImageView ivYCurrencyViewArr, RConstraintLayout rlTop,
      RConstraintLayout rlUnlockVipPrivilege, Space spaceBottom, Space spaceEnd, Space spaceStart,
      RTextView tvInsufficientBalance, RTextView tvRemainingTimes, RTextView tvSpecialConsumption,
      TextView tvUnlockTips, TextView tvVipPrivilegeFreeView,
      TextView tvVipPrivilegeFreeViewDescribe, TextView tvYCurrencyView,
      TextView tvYCurrencyViewDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clVipPrivilegeFreeView = clVipPrivilegeFreeView;
    this.clYCurrencyView = clYCurrencyView;
    this.groupSpecialUnlock = groupSpecialUnlock;
    this.ibtOpenVip = ibtOpenVip;
    this.ivUnlockBack = ivUnlockBack;
    this.ivVipPrivilegeFreeView = ivVipPrivilegeFreeView;
    this.ivVipPrivilegeFreeViewArr = ivVipPrivilegeFreeViewArr;
    this.ivYCurrencyView = ivYCurrencyView;
    this.ivYCurrencyViewArr = ivYCurrencyViewArr;
    this.rlTop = rlTop;
    this.rlUnlockVipPrivilege = rlUnlockVipPrivilege;
    this.spaceBottom = spaceBottom;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvSpecialConsumption = tvSpecialConsumption;
    this.tvUnlockTips = tvUnlockTips;
    this.tvVipPrivilegeFreeView = tvVipPrivilegeFreeView;
    this.tvVipPrivilegeFreeViewDescribe = tvVipPrivilegeFreeViewDescribe;
    this.tvYCurrencyView = tvYCurrencyView;
    this.tvYCurrencyViewDescribe = tvYCurrencyViewDescribe;
  }

  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. With attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_dialog_fragment_view_wechat under root and returns its
    // binding, typed as this class.
    return ViewDataBinding.<BottomDialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_view_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout params of a parent are not applied until the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root is detached.
    return ViewDataBinding.<BottomDialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_view_wechat, null, false, component);
  }

  public static BottomDialogFragmentViewWechatBinding bind(@NonNull View view) {
    // Returns the binding for an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentViewWechatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from bottom_dialog_fragment_view_wechat.
    return (BottomDialogFragmentViewWechatBinding)bind(component, view, R.layout.bottom_dialog_fragment_view_wechat);
  }
}

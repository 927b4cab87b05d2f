/*
 * Declares the views of the VIP privilege layout as public final fields and offers static ways to
 * get such a binding. One way inflates R.layout.layout_mine_vip_privilege; the other wraps a view
 * already inflated from it. The protected constructor sets the fields once, and a concrete
 * subclass calls it with views found in the inflated tree. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 * All paths therefore end in inflateInternal or bind with the same layout id.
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
import com.belnetec.app.widget.MarqueeTextView;

public abstract class LayoutMineVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineSvip;

  @NonNull
  public final ImageView ivMineVip;

  @NonNull
  public final ImageView ivPrivaligeUnlock;

  @NonNull
  public final ConstraintLayout rlSvipPrivilegeCard;

  @NonNull
  public final ConstraintLayout rlVipCard;

  @NonNull
  public final ConstraintLayout rlVipPrivilegeCard;

  @NonNull
  public final View svipStateBt;

  @NonNull
  public final TextView tvMineMySvipPrivilege;

  @NonNull
  public final TextView tvMineMyVipPrivilege;

  @NonNull
  public final MarqueeTextView tvPrivilegeUnlock;

  @NonNull
  public final TextView tvSvipExpireDate;

  @NonNull
  public final TextView tvVipExpireDate;

  @NonNull
  public final View vipStateBt;

  /**
   * Parameters follow the alphabetical field order, and the subclass must pass views in exactly
   * this order. Swapping two neighbours of the same type, such as the three ImageViews, compiles
   * without error but leaves the fields pointing at the wrong views.
   */
  protected LayoutMineVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineSvip, ImageView ivMineVip, ImageView ivPrivaligeUnlock,
      ConstraintLayout rlSvipPrivilegeCard, ConstraintLayout rlVipCard,
      ConstraintLayout rlVipPrivilegeCard, View svipStateBt, TextView tvMineMySvipPrivilege,
      TextView tvMineMyVipPrivilege, MarqueeTextView tvPrivilegeUnlock, TextView tvSvipExpireDate,
      TextView tvVipExpireDate, View vipStateBt) {
    // The base constructor receives the binding component, the root and the count of observed
    // fields before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineSvip = ivMineSvip;
    this.ivMineVip = ivMineVip;
    this.ivPrivaligeUnlock = ivPrivaligeUnlock;
    this.rlSvipPrivilegeCard = rlSvipPrivilegeCard;
    this.rlVipCard = rlVipCard;
    this.rlVipPrivilegeCard = rlVipPrivilegeCard;
    this.svipStateBt = svipStateBt;
    this.tvMineMySvipPrivilege = tvMineMySvipPrivilege;
    this.tvMineMyVipPrivilege = tvMineMyVipPrivilege;
    this.tvPrivilegeUnlock = tvPrivilegeUnlock;
    this.tvSvipExpireDate = tvSvipExpireDate;
    this.tvVipExpireDate = tvVipExpireDate;
    this.vipStateBt = vipStateBt;
  }

  @NonNull
  public static LayoutMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater apply that parent's layout parameters. attachToRoot
    // decides whether the new view is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineVipPrivilegeBinding>inflateInternal(inflater, R.layout.layout_mine_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the returned root view is detached, and the
    // caller must add it to a view tree.
    return ViewDataBinding.<LayoutMineVipPrivilegeBinding>inflateInternal(inflater, R.layout.layout_mine_vip_privilege, null, false, component);
  }

  public static LayoutMineVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_mine_vip_privilege. The layout id tells the
    // lookup which binding type to build for that view.
    return (LayoutMineVipPrivilegeBinding)bind(component, view, R.layout.layout_mine_vip_privilege);
  }
}

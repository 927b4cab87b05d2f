/*
 * Base type for the VIP prompt-and-activate dialog binding, exposing sixteen views from that
 * layout: six TextViews, two ViewPager2 pagers, two RViews, a PaymentButton and five plain View
 * references. The constructor only copies the views the subclass has already cast. The static
 * inflate overloads build the layout and the bind overloads wrap an existing root, with the
 * component-free forms supplying DataBindingUtil's default component.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.logic.payment.widget.PaymentButton;
import com.ruffian.library.widget.RView;

public abstract class DialogFragmentVipPromptActivateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFirstShareToVip;

  /**
   * Typed as PaymentButton rather than a plain view, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final PaymentButton btWechatPay;

  /**
   * Declared as View, so only View methods are available without a cast; the same holds for the
   * other View-typed fields.
   */
  @NonNull
  public final View clBottom;

  @NonNull
  public final View clSvipPrivilegeTab;

  @NonNull
  public final View clVipPrivilegeTab;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivVipBg;

  @NonNull
  public final RView onlyVipBg;

  @NonNull
  public final TextView svipTip1;

  @NonNull
  public final TextView svipTip2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSvipAllPrivilege;

  @NonNull
  public final TextView tvVipAllPrivilege;

  @NonNull
  public final RView vipActivateBottomBg;

  /**
   * This pager and vipSvipViewPager below are two distinct ViewPager2 instances, each set up
   * independently.
   */
  @NonNull
  public final ViewPager2 vipSvipGoodsViewPager;

  @NonNull
  public final ViewPager2 vipSvipViewPager;

  /**
   * Parameter order must match the order in which the subclass passes its cast slots; swapping two
   * same-typed arguments, such as two TextViews, would still compile but bind the wrong views.
   */
  protected DialogFragmentVipPromptActivateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btFirstShareToVip, PaymentButton btWechatPay, View clBottom, View clSvipPrivilegeTab, View clVipPrivilegeTab, View ivClose, View ivVipBg, RView onlyVipBg, TextView svipTip1, TextView svipTip2, TextView tvAgreement, TextView tvSvipAllPrivilege, TextView tvVipAllPrivilege, RView vipActivateBottomBg, ViewPager2 vipSvipGoodsViewPager, ViewPager2 vipSvipViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirstShareToVip = btFirstShareToVip;
    this.btWechatPay = btWechatPay;
    this.clBottom = clBottom;
    this.clSvipPrivilegeTab = clSvipPrivilegeTab;
    this.clVipPrivilegeTab = clVipPrivilegeTab;
    this.ivClose = ivClose;
    this.ivVipBg = ivVipBg;
    this.onlyVipBg = onlyVipBg;
    this.svipTip1 = svipTip1;
    this.svipTip2 = svipTip2;
    this.tvAgreement = tvAgreement;
    this.tvSvipAllPrivilege = tvSvipAllPrivilege;
    this.tvVipAllPrivilege = tvVipAllPrivilege;
    this.vipActivateBottomBg = vipActivateBottomBg;
    this.vipSvipGoodsViewPager = vipSvipGoodsViewPager;
    this.vipSvipViewPager = vipSvipViewPager;
  }

  @NonNull
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_prompt_activate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_prompt_activate, null, false, component);
  }

  public static DialogFragmentVipPromptActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVipPromptActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the shared bind result is cast to this type.
    return (DialogFragmentVipPromptActivateBinding)bind(component, view, R.layout.dialog_fragment_vip_prompt_activate);
  }
}

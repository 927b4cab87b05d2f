/*
 * Holds references for R.layout.dialog_bottom_fragment_vip_prompt_activate: a Banner, a submit
 * RTextView, an ImageView and a nested PayWechatAnAlipayViewBinding for an included layout. Static
 * inflate and bind methods resolve the default component when none is given and delegate to
 * ViewDataBinding with this layout id. Unlike the view fields, payButton is itself a binding.
 * Callers reach the included views through its own fields, and its rebinds are driven from the
 * subclass.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

public abstract class DialogBottomFragmentVipPromptActivateBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RTextView btSubmit;

  @NonNull
  public final ImageView icArr;

  /**
   * A child binding rather than a view; the subclass runs its bindings from executeBindings and
   * cascades invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final PayWechatAnAlipayViewBinding payButton;

  /**
   * The subclass passes 1 for _localFieldCount because it observes payButton as local field 0.
   */
  protected DialogBottomFragmentVipPromptActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, RTextView btSubmit, ImageView icArr,
      PayWechatAnAlipayViewBinding payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btSubmit = btSubmit;
    this.icArr = icArr;
    this.payButton = payButton;
  }

  @NonNull
  public static DialogBottomFragmentVipPromptActivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the deprecated overload does the inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomFragmentVipPromptActivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_bottom_fragment_vip_prompt_activate, parent, attachToParent, component);
  }

  @NonNull
  public static DialogBottomFragmentVipPromptActivateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomFragmentVipPromptActivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root's layout_* attributes are not applied by the
    // inflater.
    return ViewDataBinding.<DialogBottomFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_bottom_fragment_vip_prompt_activate, null, false, component);
  }

  public static DialogBottomFragmentVipPromptActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomFragmentVipPromptActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the id tells ViewDataBinding which binding to create,
    // including the child binding for the include.
    return (DialogBottomFragmentVipPromptActivateBinding)bind(component, view, R.layout.dialog_bottom_fragment_vip_prompt_activate);
  }
}

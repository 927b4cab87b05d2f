/*
 * Base type for the VIP-opened success dialog binding, exposing seven views: a ShapeTextView, a
 * FrameLayout, three TextViews and two plain View references. The constructor copies views the
 * subclass has already located and cast. The inflate overloads build the layout resource and bind
 * wraps an already inflated root. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogFragmentVipSuccessOpenedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btIKnow;

  /**
   * Typed as FrameLayout, so children can be added to it directly.
   */
  @NonNull
  public final FrameLayout clGif;

  /**
   * Only View methods are reachable without a cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvVipActivateTip;

  /**
   * Argument order must match the slot order the subclass passes; the three TextView parameters
   * could be swapped without a compile error.
   */
  protected DialogFragmentVipSuccessOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView btIKnow, FrameLayout clGif, View image, View ivClose, TextView tvDayNum, TextView tvExpirationTime, TextView tvVipActivateTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.clGif = clGif;
    this.image = image;
    this.ivClose = ivClose;
    this.tvDayNum = tvDayNum;
    this.tvExpirationTime = tvExpirationTime;
    this.tvVipActivateTip = tvVipActivateTip;
  }

  @NonNull
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so behavior matches the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVipSuccessOpenedBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_success_opened, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<DialogFragmentVipSuccessOpenedBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_success_opened, null, false, component);
  }

  public static DialogFragmentVipSuccessOpenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVipSuccessOpenedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout.
    return (DialogFragmentVipSuccessOpenedBinding)bind(component, view, R.layout.dialog_fragment_vip_success_opened);
  }
}

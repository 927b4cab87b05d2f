/*
 * Provides the entry points for the item_vip_activate_banner_f_recommend layout, which exposes no
 * named child views, so only the root is reachable through the binding. Overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads that accept one.
 * Those overloads reach ViewDataBinding.inflateInternal or bind with this layout id, so every path
 * produces this binding type.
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

public abstract class ItemVipActivateBannerFRecommendBinding extends ViewDataBinding {
  /**
   * Only the base-class arguments are needed, because the layout exposes no views as fields.
   */
  protected ItemVipActivateBannerFRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVipActivateBannerFRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along, and leaves root and attachToRoot as the caller gave
    // them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipActivateBannerFRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemVipActivateBannerFRecommendBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipActivateBannerFRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipActivateBannerFRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemVipActivateBannerFRecommendBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_recommend, null, false, component);
  }

  @NonNull
  public static ItemVipActivateBannerFRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipActivateBannerFRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against this layout id, and the general result is cast to this binding
    // type.
    return (ItemVipActivateBannerFRecommendBinding)bind(component, view, R.layout.item_vip_activate_banner_f_recommend);
  }
}

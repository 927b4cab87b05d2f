/*
 * Supplies the factories for the item_vip_activate_banner_f_more_dynamic layout, which exposes no
 * named child views, so callers work only with the root. The component-free overloads take
 * DataBindingUtil's default component and hand off to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind using this layout id.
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

public abstract class ItemVipActivateBannerFMoreDynamicBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards its arguments to the base class.
   */
  protected ItemVipActivateBannerFMoreDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVipActivateBannerFMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null; root and attachToRoot are passed through as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipActivateBannerFMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses this layout id to decide both what to inflate and which binding to
    // return.
    return ViewDataBinding.<ItemVipActivateBannerFMoreDynamicBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_more_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipActivateBannerFMoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipActivateBannerFMoreDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no layout params from a parent
    // yet.
    return ViewDataBinding.<ItemVipActivateBannerFMoreDynamicBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_more_dynamic, null, false, component);
  }

  @NonNull
  public static ItemVipActivateBannerFMoreDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipActivateBannerFMoreDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding for this layout id to this type with a cast.
    return (ItemVipActivateBannerFMoreDynamicBinding)bind(component, view, R.layout.item_vip_activate_banner_f_more_dynamic);
  }
}

/*
 * Abstract binding for activity_login_risk_auth exposing three views, btNext,
 * ivContactCustomerService and layerContactCustomerService, all typed only as View and stored once
 * as final fields. Instances come from the static inflate overloads, which inflate the layout via
 * inflateInternal, or from the bind overloads, which wrap a view already inflated from it. The
 * forms without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityLoginRiskAuthBinding extends ViewDataBinding {
  /**
   * All three fields are plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View btNext;

  @NonNull
  public final View ivContactCustomerService;

  @NonNull
  public final View layerContactCustomerService;

  /**
   * Views must be passed in this order; _localFieldCount tells the superclass how many observable
   * fields the subclass tracks.
   */
  protected ActivityLoginRiskAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, View btNext, View ivContactCustomerService, View layerContactCustomerService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivContactCustomerService = ivContactCustomerService;
    this.layerContactCustomerService = layerContactCustomerService;
  }

  @NonNull
  public static ActivityLoginRiskAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRiskAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to build the inflated root's
    // layout params.
    return ViewDataBinding.<ActivityLoginRiskAuthBinding>inflateInternal(inflater, R.layout.activity_login_risk_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRiskAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRiskAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityLoginRiskAuthBinding>inflateInternal(inflater, R.layout.activity_login_risk_auth, null, false, component);
  }

  public static ActivityLoginRiskAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRiskAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view is expected to come from.
    return (ActivityLoginRiskAuthBinding)bind(component, view, R.layout.activity_login_risk_auth);
  }
}

/*
 * Wraps the fragment_normal_vip_activiate layout, whose only typed view is a Banner. The inflate
 * overloads and bind overloads all call into ViewDataBinding with
 * R.layout.fragment_normal_vip_activiate. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete binding the library creates passes the
 * Banner to the protected constructor.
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
import com.youth.banner.Banner;

public abstract class FragmentNormalVipActiviateBinding extends ViewDataBinding {
  @NonNull
  public final Banner vipPrivilegeBanner;

  /**
   * The banner field is final and set once from the view the subclass extracted, together with its
   * observed local field count.
   */
  protected FragmentNormalVipActiviateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner vipPrivilegeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipPrivilegeBanner = vipPrivilegeBanner;
  }

  @NonNull
  public static FragmentNormalVipActiviateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_normal_vip_activiate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNormalVipActiviateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned detached and its XML layout params
    // are not resolved, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentNormalVipActiviateBinding>inflateInternal(inflater, R.layout.fragment_normal_vip_activiate, null, false, component);
  }

  @NonNull
  public static FragmentNormalVipActiviateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_normal_vip_activiate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNormalVipActiviateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is attached to root at once; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentNormalVipActiviateBinding>inflateInternal(inflater, R.layout.fragment_normal_vip_activiate, root, attachToRoot, component);
  }

  public static FragmentNormalVipActiviateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNormalVipActiviateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree built from fragment_normal_vip_activiate, so
    // the library's binding for that layout id matches this cast.
    return (FragmentNormalVipActiviateBinding)bind(component, view, R.layout.fragment_normal_vip_activiate);
  }
}

/*
 * Gives typed access to the single ViewPager2 in the activity_goddess_cert_container layout,
 * stored as contentLayout. Every static inflate and bind method ends in the data binding library,
 * which builds the concrete binding and passes the found pager into the protected constructor.
 * Filling the pager with pages is left to whoever holds the binding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;

public abstract class ActivityGoddessCertContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 contentLayout;

  /**
   * Receives the pager already found in the inflated tree; it is the only view this binding
   * exposes.
   */
  protected ActivityGoddessCertContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 contentLayout) {
    // Sets up the base class before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates this layout; attachToRoot true adds the tree to root, false lets root supply
    // layout parameters only.
    return ViewDataBinding.<ActivityGoddessCertContainerBinding>inflateInternal(inflater, R.layout.activity_goddess_cert_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoddessCertContainerBinding>inflateInternal(inflater, R.layout.activity_goddess_cert_container, null, false, component);
  }

  public static ActivityGoddessCertContainerBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoddessCertContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the library builds, which is why the cast matches
    // for this layout's root.
    return (ActivityGoddessCertContainerBinding)bind(component, view, R.layout.activity_goddess_cert_container);
  }
}

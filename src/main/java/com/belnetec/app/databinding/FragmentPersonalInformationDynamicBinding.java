/*
 * Provides typed access to three views of the fragment_personal_information_dynamic layout: a
 * CombinationButton, a RecyclerView and a SmartRefreshLayout. Every static inflate overload and
 * bind overload hands R.layout.fragment_personal_information_dynamic to ViewDataBinding. When the
 * caller supplies no component, DataBindingUtil.getDefaultComponent() takes its place. The
 * concrete binding the library produces passes the located views to the protected constructor,
 * which stores them in final fields.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.CombinationButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalInformationDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton dynamicBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The order of the three view parameters is fixed, and the subclass must pass its casts in the
   * same order; a mismatch would fail with a ClassCastException or store the wrong view.
   */
  protected FragmentPersonalInformationDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationButton dynamicBack, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicBack = dynamicBack;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPersonalInformationDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_information_dynamic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalInformationDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root whose XML layout params are not resolved;
    // the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentPersonalInformationDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_information_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentPersonalInformationDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_information_dynamic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalInformationDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root during inflation; with false root only
    // supplies layout params, and the binding is returned in both cases.
    return ViewDataBinding.<FragmentPersonalInformationDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_information_dynamic, root, attachToRoot, component);
  }

  public static FragmentPersonalInformationDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalInformationDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_personal_information_dynamic; the
    // layout id lets the library choose the binding that this cast expects.
    return (FragmentPersonalInformationDynamicBinding)bind(component, view, R.layout.fragment_personal_information_dynamic);
  }
}

/*
 * Gives typed access to two views of the fragment_home_same_city layout, a SmartRefreshLayout and
 * a SmartRecyclerView. It also supplies static factories that either inflate that layout or bind a
 * view already inflated from it. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which asks
 * ViewDataBinding for the concrete binding registered for R.layout.fragment_home_same_city.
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
import com.belnetec.common.widget.SmartRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeSameCityBinding extends ViewDataBinding {
  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called by the concrete subclass with the views it found; both fields are final, so they are
   * fixed for the binding's lifetime.
   */
  protected FragmentHomeSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHomeSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSameCityBinding>inflateInternal(inflater, R.layout.fragment_home_same_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no parent-derived layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentHomeSameCityBinding>inflateInternal(inflater, R.layout.fragment_home_same_city, null, false, component);
  }

  public static FragmentHomeSameCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSameCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_same_city tree, because the binder is chosen by
    // that layout id and expects its structure.
    return (FragmentHomeSameCityBinding)bind(component, view, R.layout.fragment_home_same_city);
  }
}

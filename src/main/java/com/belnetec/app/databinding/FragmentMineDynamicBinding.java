/*
 * Holds typed references to the two views of the fragment_mine_dynamic layout, a RecyclerView and
 * a SmartRefreshLayout, so callers need no findViewById lookups. Every static inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.fragment_mine_dynamic. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). The library then builds
 * the concrete binding, which fills these fields.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The fields are final and set only here; the subclass passes the views it found in the inflated
   * tree, plus the number of observable local fields it tracks.
   */
  protected FragmentMineDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_dynamic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's XML layout params are not resolved
    // against any parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentMineDynamicBinding>inflateInternal(inflater, R.layout.fragment_mine_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_dynamic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root right away; the binding is
    // returned in either case.
    return ViewDataBinding.<FragmentMineDynamicBinding>inflateInternal(inflater, R.layout.fragment_mine_dynamic, root, attachToRoot, component);
  }

  public static FragmentMineDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_mine_dynamic; the layout id lets
    // the library pick the matching binding, and the cast assumes that it does.
    return (FragmentMineDynamicBinding)bind(component, view, R.layout.fragment_mine_dynamic);
  }
}

/*
 * Declares the views a list screen layout exposes, plus the static entry points that create or
 * attach a binding for that layout. Both inflate paths and bind resolve the layout resource
 * activity_look_me_list through ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default one. A concrete subclass supplies the four view references through the
 * protected constructor.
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
import com.belnetec.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLookMeListBinding extends ViewDataBinding {
  @NonNull
  public final View clBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The local field count goes to the base class unchanged. The view arguments must follow the
   * order clBottom, recycler, refreshLayout, titleBar, which is the order the subclass passes them
   * in.
   */
  protected ActivityLookMeListBinding(Object _bindingComponent, View _root, int _localFieldCount, View clBottom, RecyclerView recycler, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLookMeListBinding>inflateInternal(inflater, R.layout.activity_look_me_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookMeListBinding>inflateInternal(inflater, R.layout.activity_look_me_list, null, false, component);
  }

  public static ActivityLookMeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookMeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_look_me_list layout, and the result is
    // cast to this type.
    return (ActivityLookMeListBinding)bind(component, view, R.layout.activity_look_me_list);
  }
}

/*
 * Abstract binding for activity_help_center holding five views: two plain Views, a RecyclerView, a
 * ViewPager2 and a SmartRefreshLayout, each stored once as a final field by the protected
 * constructor. Callers get an instance through the static inflate overloads, which inflate the
 * layout via inflateInternal, or through the bind overloads, which wrap a view already inflated
 * from it. The overloads that omit the component pass DataBindingUtil's default component in its
 * place.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  /**
   * btFeedback and btOnlineService are typed only as View, so treating either as a specific widget
   * needs a cast.
   */
  @NonNull
  public final View btFeedback;

  @NonNull
  public final View btOnlineService;

  @NonNull
  public final RecyclerView helpTabRecycler;

  @NonNull
  public final ViewPager2 helpViewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The argument order here has to match the order in which the subclass casts its bindings array
   * slots, or views land in the wrong fields.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, View btFeedback, View btOnlineService, RecyclerView helpTabRecycler, ViewPager2 helpViewPager, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFeedback = btFeedback;
    this.btOnlineService = btOnlineService;
    this.helpTabRecycler = helpTabRecycler;
    this.helpViewPager = helpViewPager;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root view is returned unattached.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}

/*
 * Holds fragment_daily's ViewPager2 and SmartRefreshLayout, and offers static ways to inflate the
 * layout or attach to an existing one. Each route ends in inflateInternal or bind with
 * R.layout.fragment_daily. Routes without a component use DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDailyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ViewPager2 dailyViewPager;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only stores the views; the base class keeps the root and the count of observable fields.
   */
  protected FragmentDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 dailyViewPager, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyViewPager = dailyViewPager;
    this.refreshLayout = refreshLayout;
  }
  // methods
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.< FragmentDailyBinding >inflateInternal(inflater,
        R.layout.fragment_daily, null, false, component);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.< FragmentDailyBinding >inflateInternal(inflater,
        R.layout.fragment_daily, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_daily layout for the cast to hold.
    return (FragmentDailyBinding)bind(component, view, R.layout.fragment_daily);
  }
}

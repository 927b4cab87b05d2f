/*
 * Holds typed references to the back button, tabs, top bar and pager of the activity_my_fans_list
 * layout, and creates or attaches them through static factories. The inflate overloads load that
 * layout through the data binding library, and the bind overloads wrap a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default one. The subclass
 * fills the final fields once in the protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyFansListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount passes to the parent unchanged; the four views are only stored.
   */
  protected ActivityMyFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, TabLayout tabLayout, ConstraintLayout topBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFansListBinding>inflateInternal(inflater, R.layout.activity_my_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFansListBinding>inflateInternal(inflater, R.layout.activity_my_fans_list, null, false, component);
  }

  public static ActivityMyFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id handed to bind is this class's own layout, which is what lets the cast hold.
    return (ActivityMyFansListBinding)bind(component, view, R.layout.activity_my_fans_list);
  }
}

/*
 * Declares typed references to fragment_community's tab ConstraintLayout, TabLayout and
 * ViewPager2, plus static factories that create them. Every inflate overload ends in
 * inflateInternal with that layout id, and bind wraps an already inflated view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTab;
  @NonNull
  public final ViewPager2 findViewPager;
  @NonNull
  public final TabLayout homeTabLayout;

  /**
   * Only stores the three views; the base class keeps the root and the count of observable fields.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTab, ViewPager2 findViewPager,
      TabLayout homeTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.findViewPager = findViewPager;
    this.homeTabLayout = homeTabLayout;
  }
  // methods
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its own layout_* attributes have nothing to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.< FragmentCommunityBinding >inflateInternal(inflater,
        R.layout.fragment_community, null, false, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.< FragmentCommunityBinding >inflateInternal(inflater,
        R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_community layout for the cast to hold.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}

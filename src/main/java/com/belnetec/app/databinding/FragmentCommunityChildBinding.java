/*
 * Gives typed access to fragment_community_child's SmartRefreshLayout, SmartRecyclerView and
 * nested HeaderBannerBinding, plus static factories. Each inflate overload reaches inflateInternal
 * with the layout id, and bind wraps an existing root. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCommunityChildBinding extends ViewDataBinding {
  // views
  @NonNull
  public final HeaderBannerBinding communityBanner;
  @NonNull
  public final SmartRecyclerView communityRecycler;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The banner arrives as a whole binding rather than a view, so its views are reached through
   * communityBanner. The local field count covers that nested binding.
   */
  protected FragmentCommunityChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBannerBinding communityBanner,
      SmartRecyclerView communityRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityBanner = communityBanner;
    this.communityRecycler = communityRecycler;
    this.refreshLayout = refreshLayout;
  }
  // methods
  @NonNull
  public static FragmentCommunityChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes have
    // nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.< FragmentCommunityChildBinding >inflateInternal(inflater,
        R.layout.fragment_community_child, null, false, component);
  }

  @NonNull
  public static FragmentCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller choose a DataBindingComponent per call; the other forms
    // fix it to the default.
    return ViewDataBinding.< FragmentCommunityChildBinding >inflateInternal(inflater,
        R.layout.fragment_community_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentCommunityChildBinding)bind(component, view, R.layout.fragment_community_child);
  }
}

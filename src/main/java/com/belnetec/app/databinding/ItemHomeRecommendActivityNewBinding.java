/*
 * Gives code a typed handle on the item_home_recommend_activity_new layout, exposing a single
 * PAGCustomView from the app's widget package. Static factories inflate the layout or bind to an
 * existing tree. The factories without a component use DataBindingUtil.getDefaultComponent() and
 * defer to deprecated overloads. Those overloads pass the layout id to ViewDataBinding and return
 * its concrete subclass.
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
import com.belnetec.app.widget.PAGCustomView;

public abstract class ItemHomeRecommendActivityNewBinding extends ViewDataBinding {
  @NonNull
  public final PAGCustomView pagCustomView;

  /**
   * pagCustomView is handed in by the subclass and never reassigned.
   */
  protected ItemHomeRecommendActivityNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGCustomView pagCustomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagCustomView = pagCustomView;
  }

  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case no parent layout params are applied and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendActivityNewBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemHomeRecommendActivityNewBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity_new, null, false, component);
  }

  @NonNull
  public static ItemHomeRecommendActivityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendActivityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a tree inflated from this layout.
    return (ItemHomeRecommendActivityNewBinding)bind(component, view, R.layout.item_home_recommend_activity_new);
  }
}

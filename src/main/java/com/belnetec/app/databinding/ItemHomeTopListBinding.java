/*
 * Exposes the three views of the item_home_top_list layout: an avatar ImageView, the
 * ConstraintLayout root and one plain View. It also provides static factories that inflate or wrap
 * that layout. Each factory passes R.layout.item_home_top_list to ViewDataBinding, which
 * constructs the concrete subclass. The deprecated overloads take an explicit component, and the
 * others supply DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemHomeTopListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * ItemHomeTopListBindingImpl fills this from slot 0, so it is the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as View, so only View methods are callable on it without a cast.
   */
  @NonNull
  public final View ivUserOnline;

  /**
   * Views must arrive in avatar, clRoot, ivUserOnline order, and ItemHomeTopListBindingImpl takes
   * them from slots 1, 0 and 2 respectively.
   */
  protected ItemHomeTopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout clRoot, View ivUserOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clRoot = clRoot;
    this.ivUserOnline = ivUserOnline;
  }

  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemHomeTopListBinding>inflateInternal(inflater, R.layout.item_home_top_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopListBinding>inflateInternal(inflater, R.layout.item_home_top_list, null, false, component);
  }

  @NonNull
  public static ItemHomeTopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTopListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTopListBinding)bind(component, view, R.layout.item_home_top_list);
  }
}

/*
 * Exposes the single PAGCustomView of the item_image_home layout, plus static factories that
 * create or attach its binding. All factories hand R.layout.item_image_home to ViewDataBinding,
 * which builds the concrete subclass and sets pagCustomView once in its constructor. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one.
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

public abstract class ItemImageHomeBinding extends ViewDataBinding {
  @NonNull
  public final PAGCustomView pagCustomView;

  /**
   * ItemImageHomeBindingImpl supplies pagCustomView from slot 1 and passes 0 for _localFieldCount.
   */
  protected ItemImageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PAGCustomView pagCustomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagCustomView = pagCustomView;
  }

  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageHomeBinding>inflateInternal(inflater, R.layout.item_image_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters in the XML are ignored until the view is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageHomeBinding>inflateInternal(inflater, R.layout.item_image_home, null, false, component);
  }

  @NonNull
  public static ItemImageHomeBinding bind(@NonNull View view) {
    // The view must be one inflated from item_image_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageHomeBinding)bind(component, view, R.layout.item_image_home);
  }
}

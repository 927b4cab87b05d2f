/*
 * Typed binding for the item_space layout, holding its Space view. Callers reach it through the
 * static inflate and bind methods; the shorter forms fill in the default binding component, and
 * all paths end in ViewDataBinding, which picks the concrete binding through the registered
 * mappers.
 */
package com.belnetec.recyclerhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.recyclerhelper.R;

/**
 * Binding for R.layout.item_space. Every field is assigned once in the constructor.
 */
public abstract class ItemSpaceBinding extends ViewDataBinding {
  @NonNull
  public final Space space;

  /**
   * The Space is passed in by the concrete subclass after it has mapped the inflated views.
   */
  protected ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, null, false, component);
  }

  public static ItemSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns an ItemSpaceBindingImpl for this layout id when
    // the view's tag matches; with any other tag that lookup throws.
    return (ItemSpaceBinding)bind(component, view, R.layout.item_space);
  }
}

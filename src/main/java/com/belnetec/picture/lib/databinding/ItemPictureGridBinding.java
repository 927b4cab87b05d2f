/*
 * Abstract binding type for the picture grid item layout, with no view fields or variables beyond
 * ViewDataBinding. The inflate overloads pass R.layout.item_picture_grid to inflateInternal, two
 * of them with DataBindingUtil's default component. bind attaches to a view already inflated from
 * that layout.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

/**
 * Binding for R.layout.item_picture_grid. Every field is assigned once in the constructor.
 */
public abstract class ItemPictureGridBinding extends ViewDataBinding {
  /**
   * Subclasses pass the count of observable fields to track; the concrete subclass passes 0.
   */
  protected ItemPictureGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureGridBinding>inflateInternal(inflater, R.layout.item_picture_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the layout root's layout_ attributes are dropped and the
    // caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureGridBinding>inflateInternal(inflater, R.layout.item_picture_grid, null, false, component);
  }

  public static ItemPictureGridBinding bind(@NonNull View view) {
    // The view must be the root of an item_picture_grid tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureGridBinding)bind(component, view, R.layout.item_picture_grid);
  }
}

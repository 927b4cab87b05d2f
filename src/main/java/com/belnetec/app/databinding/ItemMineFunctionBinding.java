/*
 * Exposes the icon, name and subtitle views of item_mine_function as final fields for direct
 * access by callers. Its static overloads inflate that layout or bind an existing root, and each
 * calls into the library with R.layout.item_mine_function. The concrete binding returned there
 * fills the three fields during construction, after which callers set the icon and texts directly.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemMineFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineFunction;

  @NonNull
  public final TextView tvMineFunctionName;

  @NonNull
  public final TextView tvMineOtherSubtitle;

  /**
   * Parameters come in the order image, name, subtitle; the subclass passes bindings[1], [2] and
   * [3] in that order.
   */
  protected ItemMineFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineFunction, TextView tvMineFunctionName, TextView tvMineOtherSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineFunction = ivMineFunction;
    this.tvMineFunctionName = tvMineFunctionName;
    this.tvMineOtherSubtitle = tvMineOtherSubtitle;
  }

  /**
   * The parent, if given, supplies layout params, and attachToRoot decides whether the inflated
   * root is added to it.
   */
  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineFunctionBinding>inflateInternal(inflater, R.layout.item_mine_function, root, attachToRoot, component);
  }

  /**
   * No parent, so the root is returned detached for the caller to place.
   */
  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineFunctionBinding>inflateInternal(inflater, R.layout.item_mine_function, null, false, component);
  }

  /**
   * Binds an existing item_mine_function root using the default component.
   */
  @NonNull
  public static ItemMineFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the library returning this layout's binding for the given id.
    return (ItemMineFunctionBinding)bind(component, view, R.layout.item_mine_function);
  }
}

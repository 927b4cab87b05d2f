/*
 * Exposes four views of the item_exchange_goods layout as public final fields: a ShapeView and
 * three TextViews. ItemExchangeGoodsBindingImpl assigns them from its mapped slots, and the static
 * factories inflate or bind the layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.hjq.shape.view.ShapeView;

public abstract class ItemExchangeGoodsBinding extends ViewDataBinding {
  /**
   * ShapeView is a view from the com.hjq.shape library, exposed so callers can use that library's
   * shape styling on it.
   */
  @NonNull
  public final ShapeView clTop;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSurplus;

  /**
   * The parameter order here is not the order of the layout's slot table, so
   * ItemExchangeGoodsBindingImpl must pick slots by id, not by position. Three TextView parameters
   * share a type, so a mix-up would still compile.
   */
  protected ItemExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView clTop, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvSurplus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSurplus = tvSurplus;
  }

  @NonNull
  public static ItemExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, nothing is attached and no parent layout params apply. Otherwise
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ItemExchangeGoodsBinding>inflateInternal(inflater, R.layout.item_exchange_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemExchangeGoodsBinding>inflateInternal(inflater, R.layout.item_exchange_goods, null, false, component);
  }

  @NonNull
  public static ItemExchangeGoodsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_exchange_goods tree. The result is cast to this type.
    return (ItemExchangeGoodsBinding)bind(component, view, R.layout.item_exchange_goods);
  }
}

/*
 * Typed handle on the item_special_goods layout, exposing a background View and two TextViews for
 * the name and the price. Callers get an instance by inflating the layout or by binding a view
 * that already holds it. Every route ends in a ViewDataBinding helper keyed by
 * R.layout.item_special_goods, and the overloads without a component argument substitute
 * DataBindingUtil's default component.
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

public abstract class ItemSpecialGoodsBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as background or visibility can be used on
   * it without a cast.
   */
  @NonNull
  public final View goodsBg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Parameters arrive in field order: goodsBg, goodsName, tvGoodsPrice. The subclass supplies them
   * from slots 1, 2 and 3 of its mapped array.
   */
  protected ItemSpecialGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View goodsBg, TextView goodsName, TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsBg = goodsBg;
    this.goodsName = goodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialGoodsBinding>inflateInternal(inflater, R.layout.item_special_goods, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller adds the root itself.
   */
  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialGoodsBinding>inflateInternal(inflater, R.layout.item_special_goods, null, false, component);
  }

  @NonNull
  public static ItemSpecialGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecialGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialGoodsBinding)bind(component, view, R.layout.item_special_goods);
  }
}

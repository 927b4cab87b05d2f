/*
 * Holds typed references to five child views of the item_vip_price layout, one of them an RView,
 * and supplies static ways to get such a binding. The inflate overloads create a fresh view tree
 * from the layout, while bind wraps a tree that already exists. Overloads lacking a component use
 * DataBindingUtil's default component and forward to the deprecated variants that take one.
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
import com.ruffian.library.widget.RView;

public abstract class ItemVipPriceBinding extends ViewDataBinding {
  /**
   * Typed RView, so the view with this id in the layout must be an RView or the concrete binding's
   * cast fails.
   */
  @NonNull
  public final RView rlVipGoodContent;

  @NonNull
  public final TextView tvVipGoodDescribe;

  @NonNull
  public final TextView tvVipGoodLabel;

  @NonNull
  public final TextView tvVipGoodName;

  @NonNull
  public final TextView tvVipGoodPrice;

  protected ItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView rlVipGoodContent, TextView tvVipGoodDescribe, TextView tvVipGoodLabel,
      TextView tvVipGoodName, TextView tvVipGoodPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlVipGoodContent = rlVipGoodContent;
    this.tvVipGoodDescribe = tvVipGoodDescribe;
    this.tvVipGoodLabel = tvVipGoodLabel;
    this.tvVipGoodName = tvVipGoodName;
    this.tvVipGoodPrice = tvVipGoodPrice;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vip_price under root, attached only when attachToRoot is true, and returns the
    // binding for the inflated view.
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated view is returned unattached.
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, null, false, component);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to bind an existing view and casts the base class result to this type.
    return (ItemVipPriceBinding)bind(component, view, R.layout.item_vip_price);
  }
}

/*
 * Gives typed access to ten child views of the item_vip_price_qudao layout, including an RView and
 * a SmoothCheckBox, and provides static factories for the binding. inflate builds a new view tree
 * from that layout and bind attaches to an existing one. The overloads without a component look up
 * DataBindingUtil's default component and forward to their deprecated counterparts, which hand the
 * layout id to ViewDataBinding.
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
import com.belnetec.common.widget.SmoothCheckBox;
import com.ruffian.library.widget.RView;

public abstract class ItemVipPriceQudaoBinding extends ViewDataBinding {
  @NonNull
  public final View groupSelect;

  @NonNull
  public final View rlBorder;

  @NonNull
  public final RView rlTop;

  @NonNull
  public final TextView rvDiscount;

  @NonNull
  public final TextView rvDiscountNewcomer;

  @NonNull
  public final TextView rvGiveAway;

  /**
   * Typed SmoothCheckBox from the common widget package; the layout's view with this id must be of
   * that type.
   */
  @NonNull
  public final SmoothCheckBox select;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPreferentialPrice;

  /**
   * Views arrive in the same order as the fields are declared, each stored once; the local field
   * count goes to the base class unchanged.
   */
  protected ItemVipPriceQudaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupSelect, View rlBorder, RView rlTop, TextView rvDiscount,
      TextView rvDiscountNewcomer, TextView rvGiveAway, SmoothCheckBox select, TextView tvDays,
      TextView tvOriginalPrice, TextView tvPreferentialPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelect = groupSelect;
    this.rlBorder = rlBorder;
    this.rlTop = rlTop;
    this.rvDiscount = rvDiscount;
    this.rvDiscountNewcomer = rvDiscountNewcomer;
    this.rvGiveAway = rvGiveAway;
    this.select = select;
    this.tvDays = tvDays;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPreferentialPrice = tvPreferentialPrice;
  }

  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only if attachToRoot is true, returning the binding for the
    // inflated view.
    return ViewDataBinding.<ItemVipPriceQudaoBinding>inflateInternal(inflater, R.layout.item_vip_price_qudao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<ItemVipPriceQudaoBinding>inflateInternal(inflater, R.layout.item_vip_price_qudao, null, false, component);
  }

  @NonNull
  public static ItemVipPriceQudaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceQudaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (ItemVipPriceQudaoBinding)bind(component, view, R.layout.item_vip_price_qudao);
  }
}

/*
 * Gives typed access to seven child views of the item_vip_price_svip layout and static factories
 * for the binding. Overloads without a component fetch DataBindingUtil's default component and
 * defer to deprecated overloads that take one. These pass the layout id to ViewDataBinding, which
 * either inflates the layout or binds a view already made from it and returns the binding.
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

public abstract class ItemVipPriceSvipBinding extends ViewDataBinding {
  @NonNull
  public final View borderBg;

  @NonNull
  public final View rlVipGoodContent;

  @NonNull
  public final TextView tvVipGoodDescribe;

  @NonNull
  public final TextView tvVipGoodLabel;

  @NonNull
  public final TextView tvVipGoodName;

  @NonNull
  public final TextView tvVipGoodPrice;

  @NonNull
  public final View underBg;

  /**
   * Stores borderBg through underBg in declaration order, each exactly once, and forwards the
   * local field count to the base class.
   */
  protected ItemVipPriceSvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderBg, View rlVipGoodContent, TextView tvVipGoodDescribe, TextView tvVipGoodLabel,
      TextView tvVipGoodName, TextView tvVipGoodPrice, View underBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBg = borderBg;
    this.rlVipGoodContent = rlVipGoodContent;
    this.tvVipGoodDescribe = tvVipGoodDescribe;
    this.tvVipGoodLabel = tvVipGoodLabel;
    this.tvVipGoodName = tvVipGoodName;
    this.tvVipGoodPrice = tvVipGoodPrice;
    this.underBg = underBg;
  }

  @NonNull
  public static ItemVipPriceSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation attaches to root only if attachToRoot is true; the binding for the new view is
    // returned.
    return ViewDataBinding.<ItemVipPriceSvipBinding>inflateInternal(inflater, R.layout.item_vip_price_svip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPriceSvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachment off, the inflated view comes back detached.
    return ViewDataBinding.<ItemVipPriceSvipBinding>inflateInternal(inflater, R.layout.item_vip_price_svip, null, false, component);
  }

  @NonNull
  public static ItemVipPriceSvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceSvipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result of binding this layout id to this type.
    return (ItemVipPriceSvipBinding)bind(component, view, R.layout.item_vip_price_svip);
  }
}

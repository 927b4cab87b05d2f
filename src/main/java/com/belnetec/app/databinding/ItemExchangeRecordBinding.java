/*
 * Exposes three TextViews of the item_exchange_record layout as public final fields.
 * ItemExchangeRecordBindingImpl fills them from the slots that mapBindings produces. The static
 * inflate and bind overloads create instances, with DataBindingUtil.getDefaultComponent() supplied
 * when no component argument is given.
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

public abstract class ItemExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConsumptionQuantity;

  @NonNull
  public final TextView tvExchangeGoodsName;

  @NonNull
  public final TextView tvExchangeTime;

  /**
   * All three parameters are TextView, so their order is the only thing that routes each view to
   * the right field. The subclass takes the slots in reverse, 3, 2, 1, to match this order.
   */
  protected ItemExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConsumptionQuantity, TextView tvExchangeGoodsName, TextView tvExchangeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConsumptionQuantity = tvConsumptionQuantity;
    this.tvExchangeGoodsName = tvExchangeGoodsName;
    this.tvExchangeTime = tvExchangeTime;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no attachment and no parent layout params. Otherwise attachToRoot controls
    // whether the tree is added to root.
    return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, null, false, component);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_exchange_record tree. The result is cast to this type.
    return (ItemExchangeRecordBinding)bind(component, view, R.layout.item_exchange_record);
  }
}

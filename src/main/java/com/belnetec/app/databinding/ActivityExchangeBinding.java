/*
 * Gives typed access to the views of activity_exchange: the exchange button, the customer-service
 * control, the exchange list, the back area and the diamonds count text. Each field is set once in
 * the constructor and is final. inflate creates a binding from the layout and bind attaches one to
 * a view that is already inflated; each overload without a component uses DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final View btExchange;

  @NonNull
  public final View cbContactCustomerService;

  @NonNull
  public final RecyclerView exchangeRecycler;

  @NonNull
  public final View flBack;

  @NonNull
  public final TextView tvDiamondsNum;

  /**
   * Receives the views already cast; the implementing class passes 0 observed fields.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, View btExchange, View cbContactCustomerService, RecyclerView exchangeRecycler, View flBack, TextView tvDiamondsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExchange = btExchange;
    this.cbContactCustomerService = cbContactCustomerService;
    this.exchangeRecycler = exchangeRecycler;
    this.flBack = flBack;
    this.tvDiamondsNum = tvDiamondsNum;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  /**
   * The view passed must be the root of an activity_exchange layout.
   */
  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}

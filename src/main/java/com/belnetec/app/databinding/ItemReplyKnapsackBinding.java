/*
 * Declares the four views of the item_reply_knapsack layout as public final fields: a background
 * RConstraintLayout, an ImageView and TextViews for a name and a time left. Static factories
 * inflate that layout or wrap a view that is already inflated. The overloads without a component
 * argument delegate with DataBindingUtil's default component to @Deprecated overloads, which reach
 * ViewDataBinding's inflateInternal or bind.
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
import com.ruffian.library.widget.RConstraintLayout;

public abstract class ItemReplyKnapsackBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clBg;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * The subclass supplies the views it found in the tree in this order, plus its count of
   * observable fields.
   */
  protected ItemReplyKnapsackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clBg, ImageView ivSendGift, TextView tvGiftName, TextView tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivSendGift = ivSendGift;
    this.tvGiftName = tvGiftName;
    this.tvTimeLeft = tvTimeLeft;
  }

  @NonNull
  public static ItemReplyKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent. With false, parent only provides
    // layout parameters, and a null parent provides none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_reply_knapsack and casts the binding made for it to this type.
    return ViewDataBinding.<ItemReplyKnapsackBinding>inflateInternal(inflater, R.layout.item_reply_knapsack, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReplyKnapsackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemReplyKnapsackBinding>inflateInternal(inflater, R.layout.item_reply_knapsack, null, false, component);
  }

  public static ItemReplyKnapsackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyKnapsackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_reply_knapsack layout, whose id selects
    // the binding type in the base class.
    return (ItemReplyKnapsackBinding)bind(component, view, R.layout.item_reply_knapsack);
  }
}

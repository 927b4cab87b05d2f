/*
 * Declares the four views of the item_reply_gift layout as public final fields: a background
 * RConstraintLayout, an ImageView and two TextViews for a gift's name and price. Static factories
 * inflate that layout or wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to their @Deprecated twins, and those twins
 * call into ViewDataBinding.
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

public abstract class ItemReplyGiftBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clBg;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * A concrete subclass passes the views it located, in this order, and the number of observable
   * fields it tracks.
   */
  protected ItemReplyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clBg, ImageView ivSendGift, TextView tvGiftName, TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivSendGift = ivSendGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @NonNull
  public static ItemReplyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent. With false, parent only shapes the
    // layout parameters, and a null parent gives none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_reply_gift and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ItemReplyGiftBinding>inflateInternal(inflater, R.layout.item_reply_gift, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReplyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemReplyGiftBinding>inflateInternal(inflater, R.layout.item_reply_gift, null, false, component);
  }

  public static ItemReplyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build; the cast assumes view is the
    // root of an item_reply_gift layout.
    return (ItemReplyGiftBinding)bind(component, view, R.layout.item_reply_gift);
  }
}

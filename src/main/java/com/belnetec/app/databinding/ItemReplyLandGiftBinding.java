/*
 * Declares the four views of the item_reply_land_gift layout as public final fields: a background
 * RConstraintLayout, an ImageView and TextViews for a gift's name and price. Static factories
 * inflate that layout or wrap an existing view of it. Each overload without a component argument
 * passes DataBindingUtil's default component to a @Deprecated overload, which calls
 * ViewDataBinding to do the inflation or the binding.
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

public abstract class ItemReplyLandGiftBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clBg;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Takes the views a concrete subclass located, in this order, along with how many observable
   * fields it tracks.
   */
  protected ItemReplyLandGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clBg, ImageView ivSendGift, TextView tvGiftName, TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivSendGift = ivSendGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @NonNull
  public static ItemReplyLandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the new root to parent. false leaves it detached and uses parent
    // only for layout parameters, and a null parent supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyLandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_reply_land_gift and returns the resulting binding cast to this type.
    return ViewDataBinding.<ItemReplyLandGiftBinding>inflateInternal(inflater, R.layout.item_reply_land_gift, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReplyLandGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyLandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent and false returns a detached root with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ItemReplyLandGiftBinding>inflateInternal(inflater, R.layout.item_reply_land_gift, null, false, component);
  }

  public static ItemReplyLandGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyLandGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type in the base class; the cast assumes view is the root
    // of an item_reply_land_gift layout.
    return (ItemReplyLandGiftBinding)bind(component, view, R.layout.item_reply_land_gift);
  }
}

/*
 * Exposes six views of the item_eb_goods layout as public final fields: two RView containers, an
 * ImageView and three TextViews. ItemEbGoodsBindingImpl fills them from its mapped view array. The
 * static inflate and bind overloads create instances, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.ruffian.library.widget.RView;

public abstract class ItemEbGoodsBinding extends ViewDataBinding {
  /**
   * RView is used both for this container and for rlBorder, so callers can apply that library's
   * styling to either.
   */
  @NonNull
  public final RView contentContainer;

  @NonNull
  public final TextView giveAway;

  @NonNull
  public final ImageView ivSelling;

  @NonNull
  public final RView rlBorder;

  @NonNull
  public final TextView tvEbNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * The views are positional. Two RView and three TextView parameters share types, so swapping two
   * of them would still compile but would put views in the wrong fields.
   */
  protected ItemEbGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView contentContainer, TextView giveAway, ImageView ivSelling, RView rlBorder,
      TextView tvEbNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.giveAway = giveAway;
    this.ivSelling = ivSelling;
    this.rlBorder = rlBorder;
    this.tvEbNum = tvEbNum;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means nothing is attached and no parent layout params are applied. Otherwise
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ItemEbGoodsBinding>inflateInternal(inflater, R.layout.item_eb_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemEbGoodsBinding>inflateInternal(inflater, R.layout.item_eb_goods, null, false, component);
  }

  @NonNull
  public static ItemEbGoodsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_eb_goods tree. The result is cast to this type.
    return (ItemEbGoodsBinding)bind(component, view, R.layout.item_eb_goods);
  }
}

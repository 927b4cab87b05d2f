/*
 * Gives callers typed, final references to the eighteen views of layout item_dynamic. Some of
 * these are ConstraintLayout helpers, a Barrier and three Group objects, which are not drawn
 * themselves but act on the views they reference. The static entry points inflate that layout or
 * attach to a view already inflated from it. Every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_dynamic, and the casts depend on that id. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * take a component.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.logic.main.dynamic.widget.DynamicRecyclerView;
import com.belnetec.app.widget.CollapsedTextView;
import com.belnetec.common.widget.CombinationButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemDynamicBinding extends ViewDataBinding {
  /**
   * Its position follows the furthest edge of the views it references, so it moves when those
   * views change size or visibility.
   */
  @NonNull
  public final Barrier barrierDynamicTitle;

  @NonNull
  public final ConstraintLayout btExpand;

  @NonNull
  public final DynamicRecyclerView dynamicView;

  @NonNull
  public final ImageView expand;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View expandBottom;

  /**
   * Setting this Group's visibility also sets it on every view the Group references, which is why
   * it is exposed alongside the views themselves.
   */
  @NonNull
  public final Group groupCity;

  @NonNull
  public final Group groupDynamicTitle;

  @NonNull
  public final Group groupExpand;

  @NonNull
  public final CombinationButton ivFabulous;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RConstraintLayout mask;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDynamicSendLocationCity;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMoon;

  @NonNull
  public final RTextView tvPublishedOn;

  @NonNull
  public final CollapsedTextView tvTitle;

  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierDynamicTitle, ConstraintLayout btExpand, DynamicRecyclerView dynamicView,
      ImageView expand, View expandBottom, Group groupCity, Group groupDynamicTitle,
      Group groupExpand, CombinationButton ivFabulous, ImageView ivMore, RConstraintLayout mask,
      RecyclerView recycleView, TextView tvDay, TextView tvDynamicSendLocationCity,
      TextView tvExpand, TextView tvMoon, RTextView tvPublishedOn, CollapsedTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierDynamicTitle = barrierDynamicTitle;
    this.btExpand = btExpand;
    this.dynamicView = dynamicView;
    this.expand = expand;
    this.expandBottom = expandBottom;
    this.groupCity = groupCity;
    this.groupDynamicTitle = groupDynamicTitle;
    this.groupExpand = groupExpand;
    this.ivFabulous = ivFabulous;
    this.ivMore = ivMore;
    this.mask = mask;
    this.recycleView = recycleView;
    this.tvDay = tvDay;
    this.tvDynamicSendLocationCity = tvDynamicSendLocationCity;
    this.tvExpand = tvExpand;
    this.tvMoon = tvMoon;
    this.tvPublishedOn = tvPublishedOn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the static default component, which stays null unless the app has set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With it
    // true, the new view is added to root.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument form, but with no parent given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that has no container layout params,
    // so the caller must add it somewhere itself.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_dynamic elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.item_dynamic is mapped to a subclass of this type, so a view from
    // another layout does not meet that assumption.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}

/*
 * Gives typed access to the fourteen views of the activity_one_click_greeting layout: two
 * RTextView buttons, a RecyclerView inside a SmartRefreshLayout, two ImageViews, two
 * RConstraintLayout containers, a TitleBar and five TextViews. Callers get an instance from the
 * static inflate overloads, which create the tree, or the bind overloads, which wrap a tree that
 * already exists. Both routes pass the fixed layout id to ViewDataBinding, which builds the
 * concrete subclass and passes it each located view. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and call the Object-typed overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOneClickGreetingBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btBuy;

  @NonNull
  public final RTextView btGreeting;

  @NonNull
  public final RecyclerView greetServiceRecycler;

  @NonNull
  public final ImageView ivOneClickGreetingHi;

  @NonNull
  public final ImageView ivOneClickGreetingTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlBuySevices;

  @NonNull
  public final RConstraintLayout rlOneClickGreeting;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAvailableTime;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final TextView tvGreetBuyTips;

  @NonNull
  public final TextView tvGreetRemainTimes;

  @NonNull
  public final TextView tvPurchaseServices;

  /**
   * Only a subclass calls this, after it has found every view. Arguments are assigned one-to-one
   * to fields of the same name, in alphabetical order, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityOneClickGreetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btBuy, RTextView btGreeting,
      RecyclerView greetServiceRecycler, ImageView ivOneClickGreetingHi,
      ImageView ivOneClickGreetingTip, SmartRefreshLayout refreshLayout,
      RConstraintLayout rlBuySevices, RConstraintLayout rlOneClickGreeting, TitleBar titleBar,
      TextView tvAvailableTime, TextView tvDiamondBalance, TextView tvGreetBuyTips,
      TextView tvGreetRemainTimes, TextView tvPurchaseServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.btGreeting = btGreeting;
    this.greetServiceRecycler = greetServiceRecycler;
    this.ivOneClickGreetingHi = ivOneClickGreetingHi;
    this.ivOneClickGreetingTip = ivOneClickGreetingTip;
    this.refreshLayout = refreshLayout;
    this.rlBuySevices = rlBuySevices;
    this.rlOneClickGreeting = rlOneClickGreeting;
    this.titleBar = titleBar;
    this.tvAvailableTime = tvAvailableTime;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvGreetBuyTips = tvGreetBuyTips;
    this.tvGreetRemainTimes = tvGreetRemainTimes;
    this.tvPurchaseServices = tvPurchaseServices;
  }

  @NonNull
  public static ActivityOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the new tree use that parent's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the generic cast to this binding type match the
    // object that is created.
    return ViewDataBinding.<ActivityOneClickGreetingBinding>inflateInternal(inflater, R.layout.activity_one_click_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so layout parameters given on the root element
    // are not applied to the root until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same fixed layout id as the other overload, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityOneClickGreetingBinding>inflateInternal(inflater, R.layout.activity_one_click_greeting, null, false, component);
  }

  public static ActivityOneClickGreetingBinding bind(@NonNull View view) {
    // Wraps an existing tree, for example one set by setContentView, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityOneClickGreetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns the common binding type, so the cast narrows it; it matches
    // because the layout id is fixed.
    return (ActivityOneClickGreetingBinding)bind(component, view, R.layout.activity_one_click_greeting);
  }
}

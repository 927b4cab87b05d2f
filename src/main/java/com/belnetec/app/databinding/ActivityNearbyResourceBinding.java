/*
 * Exposes the parts of the activity_nearby_resource layout as fourteen final fields. Thirteen of
 * them are views, and one, prepaymentGoodsView, is the binding of an included layout rather than a
 * view. The static inflate overloads create the tree, and the bind overloads wrap one that already
 * exists; both pass the fixed layout id to ViewDataBinding, which builds the concrete subclass.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). Code that reaches
 * the included layout must go through prepaymentGoodsView's own fields.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.logic.payment.widget.PaymentButton;
import com.belnetec.app.widget.AutoPollRecyclerView;
import com.belnetec.common.widget.CombinationButton;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityNearbyResourceBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton btClose;

  @NonNull
  public final ConstraintLayout clVipPrivilege;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final PaymentButton payButton;

  /**
   * A binding object, not a View: the included layout's views are reached through its fields, and
   * its root through getRoot().
   */
  @NonNull
  public final PrepaymentGoodsLayoutBinding prepaymentGoodsView;

  @NonNull
  public final RTextView problemsAfterPayment;

  @NonNull
  public final AutoPollRecyclerView recycler;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvReasonForPayment;

  @NonNull
  public final RTextView tvVipPrivilege;

  @NonNull
  public final ConstraintLayout v1;

  /**
   * Parameters arrive in the same order as the fields, and the subclass must pass them in exactly
   * that order. The count goes to ViewDataBinding as the number of observed fields the subclass
   * will register.
   */
  protected ActivityNearbyResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationButton btClose, ConstraintLayout clVipPrivilege,
      ImageView ivVip, PaymentButton payButton,
      PrepaymentGoodsLayoutBinding prepaymentGoodsView, RTextView problemsAfterPayment,
      AutoPollRecyclerView recycler, ConstraintLayout rlBottom, View stateBar, TextView tvAgreement,
      TextView tvMatchNum, TextView tvReasonForPayment, RTextView tvVipPrivilege,
      ConstraintLayout v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.clVipPrivilege = clVipPrivilege;
    this.ivVip = ivVip;
    this.payButton = payButton;
    this.prepaymentGoodsView = prepaymentGoodsView;
    this.problemsAfterPayment = problemsAfterPayment;
    this.recycler = recycler;
    this.rlBottom = rlBottom;
    this.stateBar = stateBar;
    this.tvAgreement = tvAgreement;
    this.tvMatchNum = tvMatchNum;
    this.tvReasonForPayment = tvReasonForPayment;
    this.tvVipPrivilege = tvVipPrivilege;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added under root; when false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation builds the nested prepaymentGoodsView binding along with the outer one, so both
    // are ready when this returns.
    return ViewDataBinding.<ActivityNearbyResourceBinding>inflateInternal(inflater, R.layout.activity_nearby_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbyResourceBinding>inflateInternal(inflater, R.layout.activity_nearby_resource, null, false, component);
  }

  public static ActivityNearbyResourceBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_nearby_resource tree; binding it also
    // wraps the included layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityNearbyResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNearbyResourceBinding)bind(component, view, R.layout.activity_nearby_resource);
  }
}

/*
 * Exposes the eleven views of the member centre layout as final public fields, from the app bar
 * and indicator to the card list, privilege pager and payment button. It also provides static
 * factories that inflate R.layout.activity_member_centre or bind to a view already inflated from
 * it. The non-deprecated overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which call into ViewDataBinding. Field values never change after the protected
 * constructor runs.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.logic.payment.widget.PaymentButton;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMemberCentreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeTextView btRenewSVIP;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Set from slot 10 of the array mapped in ActivityMemberCentreBindingImpl. Its type comes from
   * the app's own payment package, unlike the other ten views.
   */
  @NonNull
  public final PaymentButton payButton;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RecyclerView vipCardRecycler;

  @NonNull
  public final ViewPager2 vipPrivilegeViewpager;

  /**
   * Arguments follow alphabetical field order, and ActivityMemberCentreBindingImpl supplies them
   * by slot. For example, appBarLayout comes from slot 6 and vipPrivilegeViewpager from slot 8, so
   * adding a field shifts every later position.
   */
  protected ActivityMemberCentreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ShapeTextView btRenewSVIP,
      ConstraintLayout clTitle, ConstraintLayout clTop, FrameLayout flBack,
      MagicIndicator indicator, PaymentButton payButton, ImageView topBg, TextView tvAgreement,
      RecyclerView vipCardRecycler, ViewPager2 vipPrivilegeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btRenewSVIP = btRenewSVIP;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.flBack = flBack;
    this.indicator = indicator;
    this.payButton = payButton;
    this.topBg = topBg;
    this.tvAgreement = tvAgreement;
    this.vipCardRecycler = vipCardRecycler;
    this.vipPrivilegeViewpager = vipPrivilegeViewpager;
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMemberCentreBinding bind(@NonNull View view) {
    // Uses the default component and the same layout id as inflate, so the view is expected to
    // have been inflated from activity_member_centre rather than inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCentreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMemberCentreBinding)bind(bindingComponent, view, R.layout.activity_member_centre);
  }
}

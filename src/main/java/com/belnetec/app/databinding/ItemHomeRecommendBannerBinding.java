/*
 * Exposes typed handles to the views of the item_home_recommend_banner layout, among them a
 * com.youth.banner Banner and its CircleIndicator, along with static factories that inflate or
 * wrap that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_recommend_banner. That call returns a concrete subclass instance whose
 * constructor fills each final field once. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ItemHomeRecommendBannerBinding extends ViewDataBinding {
  /**
   * Most handles here are typed only as View, so widget-specific calls on them need a cast.
   */
  @NonNull
  public final View btFocus;

  @NonNull
  public final View btPrivateChat;

  @NonNull
  public final View frame;

  @NonNull
  public final Banner homeRecommendBanner;

  @NonNull
  public final CircleIndicator indicatorView;

  @NonNull
  public final View ivNewcomer;

  @NonNull
  public final View ivVip;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvUserInfo;

  /**
   * Receives views already cast by ItemHomeRecommendBannerBindingImpl, in this parameter order.
   * _localFieldCount is the number of observed fields, which that subclass passes as 0.
   */
  protected ItemHomeRecommendBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btFocus, View btPrivateChat, View frame, Banner homeRecommendBanner,
      CircleIndicator indicatorView, View ivNewcomer, View ivVip, LinearLayout rlRoot, View tvName,
      View tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.frame = frame;
    this.homeRecommendBanner = homeRecommendBanner;
    this.indicatorView = indicatorView;
    this.ivNewcomer = ivNewcomer;
    this.ivVip = ivVip;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view
    // itself. With true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendBannerBinding>inflateInternal(inflater, R.layout.item_home_recommend_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root in the XML are not
    // applied until the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendBannerBinding>inflateInternal(inflater, R.layout.item_home_recommend_banner, null, false, component);
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecommendBannerBinding)bind(component, view, R.layout.item_home_recommend_banner);
  }
}

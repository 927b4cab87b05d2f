/*
 * Exposes eleven views of the item_find_recommend layout as public final fields. One is an
 * ImageView, one an RView and four are TextViews; the other five are typed only as View.
 * ItemFindRecommendBindingImpl assigns them from its mapped slots. The static inflate and bind
 * overloads create instances, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFindRecommendBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast.
   * The same holds for ivNewcomer, ivRealPerson, onlyVipCanViewIcon and userOnlineState.
   */
  @NonNull
  public final View ivBeautyTag;

  /**
   * The only field typed as ImageView, so image-setting calls work on it directly.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View ivNewcomer;

  @NonNull
  public final View ivRealPerson;

  @NonNull
  public final View onlyVipCanViewIcon;

  /**
   * RView, so that library's styling calls are available on it.
   */
  @NonNull
  public final RView pointState;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View userOnlineState;

  /**
   * The views are positional. Five View and four TextView parameters share types, so a swap would
   * compile yet put views in the wrong fields. ItemFindRecommendBindingImpl passes slot 2 first
   * and slot 1 second.
   */
  protected ItemFindRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBeautyTag, ImageView ivCover, View ivNewcomer, View ivRealPerson,
      View onlyVipCanViewIcon, RView pointState, TextView tvNickname, TextView tvSimilarity,
      TextView tvState, TextView tvUserInfo, View userOnlineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeautyTag = ivBeautyTag;
    this.ivCover = ivCover;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.onlyVipCanViewIcon = onlyVipCanViewIcon;
    this.pointState = pointState;
    this.tvNickname = tvNickname;
    this.tvSimilarity = tvSimilarity;
    this.tvState = tvState;
    this.tvUserInfo = tvUserInfo;
    this.userOnlineState = userOnlineState;
  }

  @NonNull
  public static ItemFindRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives no parent layout params and no attachment. Otherwise attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<ItemFindRecommendBinding>inflateInternal(inflater, R.layout.item_find_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemFindRecommendBinding>inflateInternal(inflater, R.layout.item_find_recommend, null, false, component);
  }

  @NonNull
  public static ItemFindRecommendBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_find_recommend tree. The result is cast to this type.
    return (ItemFindRecommendBinding)bind(component, view, R.layout.item_find_recommend);
  }
}

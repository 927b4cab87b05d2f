/*
 * Gives code a typed handle on the item_find_same_city_user layout: six final view fields, plus
 * static factories that inflate the layout or attach to a tree already inflated from it. The
 * factories without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * siblings, which hand the layout id to ViewDataBinding. ViewDataBinding returns the concrete
 * subclass, which fills the fields through the protected constructor.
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

public abstract class ItemFindSameCityUserBinding extends ViewDataBinding {
  @NonNull
  public final View ivRealPerson;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Subclasses pass in views already found in the inflated tree, so each field is set once here.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemFindSameCityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivRealPerson, ImageView ivUserAvatar, ImageView ivVip, TextView tvNickname,
      TextView tvUserInfo, TextView tvUserSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealPerson = ivRealPerson;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.tvNickname = tvNickname;
    this.tvUserInfo = tvUserInfo;
    this.tvUserSign = tvUserSign;
  }

  /**
   * With a null root no parent layout params are applied, and attachToRoot true adds the new tree
   * to root at once.
   */
  @NonNull
  public static ItemFindSameCityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindSameCityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindSameCityUserBinding>inflateInternal(inflater, R.layout.item_find_same_city_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindSameCityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindSameCityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemFindSameCityUserBinding>inflateInternal(inflater, R.layout.item_find_same_city_user, null, false, component);
  }

  @NonNull
  public static ItemFindSameCityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindSameCityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means view must be the root of a tree inflated from item_find_same_city_user.
    return (ItemFindSameCityUserBinding)bind(component, view, R.layout.item_find_same_city_user);
  }
}

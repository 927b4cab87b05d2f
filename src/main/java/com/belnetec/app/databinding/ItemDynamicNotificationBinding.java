/*
 * Holds twelve views of the item_dynamic_notification layout as public final fields, mixing
 * ImageView, TextView and plain View types. Five of them, ivNewcomer, ivPlayVideo, ivRealPerson,
 * redPoint and rlState, are typed View, so code using them gets only View methods, such as
 * visibility, without casting. Inflate routes to inflateInternal with
 * R.layout.item_dynamic_notification and bind routes to ViewDataBinding.bind with the same id.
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

public abstract class ItemDynamicNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View ivNewcomer;

  @NonNull
  public final View ivPlayVideo;

  @NonNull
  public final View ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View redPoint;

  @NonNull
  public final View rlState;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Arguments follow the field names in alphabetical order and the subclass reorders its looked-up
   * views to match, so inserting a field shifts the position of every later argument.
   */
  protected ItemDynamicNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCover, View ivNewcomer, View ivPlayVideo, View ivRealPerson,
      ImageView ivVip, View redPoint, View rlState, TextView tvDescription, TextView tvLike,
      TextView tvNickname, TextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivNewcomer = ivNewcomer;
    this.ivPlayVideo = ivPlayVideo;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.redPoint = redPoint;
    this.rlState = rlState;
    this.tvDescription = tvDescription;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvSendTime = tvSendTime;
  }

  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here; a non-null component supplies the binding adapter instances
    // used for the inflated layout.
    return ViewDataBinding.<ItemDynamicNotificationBinding>inflateInternal(inflater, R.layout.item_dynamic_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicNotificationBinding>inflateInternal(inflater, R.layout.item_dynamic_notification, null, false, component);
  }

  @NonNull
  public static ItemDynamicNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from item_dynamic_notification; the layout id lets bind choose the matching
   * concrete binding.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicNotificationBinding)bind(component, view, R.layout.item_dynamic_notification);
  }
}

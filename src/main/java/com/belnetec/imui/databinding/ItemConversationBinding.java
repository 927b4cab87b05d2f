/*
 * Gives typed, final references to the ten views of the item_conversation layout: avatar, identity
 * and VIP icons, nickname, online-state dot, summary text, time label, badge view, content
 * container and another RView named view. Callers get an instance through the static inflate and
 * bind methods, which pass the layout id to ViewDataBinding. Unlike the chat item bindings, none
 * of its fields is a nested binding.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.imui.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final BGABadgeTextView badgeView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RView onlineState;

  @NonNull
  public final HtmlTextView tvSummary;

  @NonNull
  public final RTextView tvTime;

  @NonNull
  public final RView view;

  /**
   * Stores each view argument unchanged in its field; _localFieldCount goes to the base class as
   * the number of observable slots.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABadgeTextView badgeView, ConstraintLayout contentView, ImageFilterView ivAvatar,
      ImageView ivIdentity, ImageView ivVip, TextView nickname, RView onlineState,
      HtmlTextView tvSummary, RTextView tvTime, RView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.contentView = contentView;
    this.ivAvatar = ivAvatar;
    this.ivIdentity = ivIdentity;
    this.ivVip = ivVip;
    this.nickname = nickname;
    this.onlineState = onlineState;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout params and becomes the parent only if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that inflates item_conversation through inflateInternal and casts the
   * result.
   */
  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as a null root with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating, with the default component.
   */
  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form; casts the base bind result to this type.
   */
  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}

/*
 * Gives callers typed, final references to the fifteen views of layout item_dynamic2. It also has
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same R.layout.item_dynamic2 id, and the returned casts rely on
 * that id. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take a component. The fields are set once, in a constructor that only a
 * subclass such as ItemDynamic2BindingImpl can call.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.logic.main.dynamic.widget.DynamicRecyclerView;
import com.belnetec.app.widget.CollapsedTextView;
import com.belnetec.common.widget.CombinationButton;
import com.ruffian.library.widget.RTextView;

public abstract class ItemDynamic2Binding extends ViewDataBinding {
  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final CombinationButton btPrivateChat;

  @NonNull
  public final CombinationButton btShare;

  @NonNull
  public final DynamicRecyclerView dynamicRecycle;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivDynamicSendLocation;

  @NonNull
  public final CombinationButton ivFabulous;

  @NonNull
  public final ImageView ivGoddessTag;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView tagRecycleView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RTextView tvSendTime;

  @NonNull
  public final CollapsedTextView tvTitle;

  protected ItemDynamic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvalStatus, CombinationButton btPrivateChat, CombinationButton btShare,
      DynamicRecyclerView dynamicRecycle, ImageFilterView ivAvatar,
      ImageView ivDynamicSendLocation, CombinationButton ivFabulous, ImageView ivGoddessTag,
      ImageView ivMore, ImageView ivRealPerson, ImageView ivVip, RecyclerView tagRecycleView,
      TextView tvNickname, RTextView tvSendTime, CollapsedTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalStatus = approvalStatus;
    this.btPrivateChat = btPrivateChat;
    this.btShare = btShare;
    this.dynamicRecycle = dynamicRecycle;
    this.ivAvatar = ivAvatar;
    this.ivDynamicSendLocation = ivDynamicSendLocation;
    this.ivFabulous = ivFabulous;
    this.ivGoddessTag = ivGoddessTag;
    this.ivMore = ivMore;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tagRecycleView = tagRecycleView;
    this.tvNickname = tvNickname;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the static default component, which stays null unless the app has set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view, following
    // the usual LayoutInflater rule. With it true, the new view is added to root.
    return ViewDataBinding.<ItemDynamic2Binding>inflateInternal(inflater, R.layout.item_dynamic2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument form, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root detached and without container
    // layout params, so the caller must add it to a parent itself.
    return ViewDataBinding.<ItemDynamic2Binding>inflateInternal(inflater, R.layout.item_dynamic2, null, false, component);
  }

  public static ItemDynamic2Binding bind(@NonNull View view) {
    // For a view that was already inflated from item_dynamic2 by some other means, such as a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamic2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps R.layout.item_dynamic2 to a subclass of this type, so a
    // view from another layout does not meet that assumption.
    return (ItemDynamic2Binding)bind(component, view, R.layout.item_dynamic2);
  }
}

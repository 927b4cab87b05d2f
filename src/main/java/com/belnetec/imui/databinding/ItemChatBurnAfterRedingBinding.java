/*
 * Holds the views of the burn-after-reading chat item as final fields, with static factories that
 * inflate R.layout.item_chat_burn_after_reding or bind a view inflated from it. The four inflate
 * overloads all reach ViewDataBinding.inflateInternal, and the two bind overloads reach
 * ViewDataBinding.bind, each time with that same layout id. Left-side and right-side widgets have
 * their own fields, among them the leftBurn and rightBurn containers. sendingContent is a nested
 * binding for an included layout, not a View.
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

import com.belnetec.imui.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract so only the factories create it; a subclass assigns every field from the slot array it
 * maps out of the inflated layout.
 */
public abstract class ItemChatBurnAfterRedingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivLeftBurnAfterReading;

  @NonNull
  public final ImageView ivRightBurnAfterReading;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RConstraintLayout leftBurn;

  @NonNull
  public final RConstraintLayout leftContent;

  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageFilterView rightAvatar;

  @NonNull
  public final RConstraintLayout rightBurn;

  @NonNull
  public final RConstraintLayout rightContent;

  @NonNull
  public final ImageFilterView rightImage;

  /**
   * Nested binding of an included layout; its widgets are reached through its own fields, and this
   * binding drives its rebinds.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftBurnAfterReading;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightBurnAfterReading;

  @NonNull
  public final RTextView tvRightForward;

  /**
   * The subclass passes 1 for _localFieldCount, the one observed slot it keeps for sendingContent.
   */
  protected ItemChatBurnAfterRedingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLeft, ConstraintLayout clRight,
      ImageView ivLeftBurnAfterReading, ImageView ivRightBurnAfterReading,
      ImageFilterView leftAvatar, RConstraintLayout leftBurn, RConstraintLayout leftContent,
      ImageFilterView leftImage, TextView leftNickname, ImageView messageReject, TextView readStatus,
      ImageFilterView rightAvatar, RConstraintLayout rightBurn, RConstraintLayout rightContent,
      ImageFilterView rightImage, ViewSendLoadingBinding sendingContent,
      RTextView tvLeftBurnAfterReading, RTextView tvLeftForward, TextView tvMessageTime,
      RTextView tvRightBurnAfterReading, RTextView tvRightForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivLeftBurnAfterReading = ivLeftBurnAfterReading;
    this.ivRightBurnAfterReading = ivRightBurnAfterReading;
    this.leftAvatar = leftAvatar;
    this.leftBurn = leftBurn;
    this.leftContent = leftContent;
    this.leftImage = leftImage;
    this.leftNickname = leftNickname;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightBurn = rightBurn;
    this.rightContent = rightContent;
    this.rightImage = rightImage;
    this.sendingContent = sendingContent;
    this.tvLeftBurnAfterReading = tvLeftBurnAfterReading;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightBurnAfterReading = tvRightBurnAfterReading;
    this.tvRightForward = tvRightForward;
  }

  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component set through DataBindingUtil.setDefaultComponent, null if none was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params, and a
    // null root supplies none.
    return ViewDataBinding.<ItemChatBurnAfterRedingBinding>inflateInternal(inflater, R.layout.item_chat_burn_after_reding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout params until it is placed
    // in a container.
    return ViewDataBinding.<ItemChatBurnAfterRedingBinding>inflateInternal(inflater, R.layout.item_chat_burn_after_reding, null, false, component);
  }

  public static ItemChatBurnAfterRedingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBurnAfterRedingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from item_chat_burn_after_reding; the base bind selects the
    // binding class by that layout id, and this cast depends on it.
    return (ItemChatBurnAfterRedingBinding)bind(component, view, R.layout.item_chat_burn_after_reding);
  }
}

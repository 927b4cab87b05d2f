/*
 * Gives typed, final references to the views of the item_chat_wechat_card_msg layout. These are
 * paired left and right avatars, content boxes, card-top containers, icons, text labels, unlock
 * buttons and forward labels, plus a left nickname, a left-only unlock CombinationButton, a time
 * label, read indicators, a reject icon and an included send-loading layout. Callers get an
 * instance through the static inflate or bind methods, which pass the layout id to ViewDataBinding
 * and cast the concrete subclass that the data binding library maps to that layout. Apart from
 * sendingContent, which is a nested binding object, every field is a view that callers read
 * directly.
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

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.imui.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemChatWechatCardMsgBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btLeftUnlockWechat;

  @NonNull
  public final ShapeTextView btRightUnlockWechat;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ShapeConstraintLayout clLeftWechatCardTop;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ShapeConstraintLayout clRightWechatCardTop;

  /**
   * The only CombinationButton in this layout, and it exists on the left side only.
   */
  @NonNull
  public final CombinationButton frameLeftUnlock;

  @NonNull
  public final ImageView ivLeftWechatIcon;

  @NonNull
  public final ImageView ivRightWechatIcon;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RConstraintLayout leftContent;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final RView leftReadStatus;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageFilterView rightAvatar;

  @NonNull
  public final RConstraintLayout rightContent;

  /**
   * Nested binding of the included send-loading layout; the subclass registers it so invalidation
   * and rebinding reach its views.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvLeftWechat;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightForward;

  @NonNull
  public final TextView tvRightWechat;

  /**
   * Stores 22 views and one nested binding in parameter order, and _localFieldCount, 1 in the
   * subclass, gives the observable slot used for sendingContent. The subclass casts each mapped
   * slot to the matching type, so reordering parameters would store views in the wrong fields.
   */
  protected ItemChatWechatCardMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btLeftUnlockWechat, ShapeTextView btRightUnlockWechat, ConstraintLayout clLeft,
      ShapeConstraintLayout clLeftWechatCardTop, ConstraintLayout clRight,
      ShapeConstraintLayout clRightWechatCardTop, CombinationButton frameLeftUnlock,
      ImageView ivLeftWechatIcon, ImageView ivRightWechatIcon, ImageFilterView leftAvatar,
      RConstraintLayout leftContent, TextView leftNickname, RView leftReadStatus,
      ImageView messageReject, TextView readStatus, ImageFilterView rightAvatar,
      RConstraintLayout rightContent, ViewSendLoadingBinding sendingContent,
      RTextView tvLeftForward, TextView tvLeftWechat, TextView tvMessageTime,
      RTextView tvRightForward, TextView tvRightWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeftUnlockWechat = btLeftUnlockWechat;
    this.btRightUnlockWechat = btRightUnlockWechat;
    this.clLeft = clLeft;
    this.clLeftWechatCardTop = clLeftWechatCardTop;
    this.clRight = clRight;
    this.clRightWechatCardTop = clRightWechatCardTop;
    this.frameLeftUnlock = frameLeftUnlock;
    this.ivLeftWechatIcon = ivLeftWechatIcon;
    this.ivRightWechatIcon = ivRightWechatIcon;
    this.leftAvatar = leftAvatar;
    this.leftContent = leftContent;
    this.leftNickname = leftNickname;
    this.leftReadStatus = leftReadStatus;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightContent = rightContent;
    this.sendingContent = sendingContent;
    this.tvLeftForward = tvLeftForward;
    this.tvLeftWechat = tvLeftWechat;
    this.tvMessageTime = tvMessageTime;
    this.tvRightForward = tvRightForward;
    this.tvRightWechat = tvRightWechat;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; inflateInternal inflates item_chat_wechat_card_msg and casts the
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatWechatCardMsgBinding>inflateInternal(inflater, R.layout.item_chat_wechat_card_msg, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatWechatCardMsgBinding>inflateInternal(inflater, R.layout.item_chat_wechat_card_msg, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating, using the default component.
   */
  public static ItemChatWechatCardMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form; casts the base bind result to this type.
   */
  @Deprecated
  public static ItemChatWechatCardMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatWechatCardMsgBinding)bind(component, view, R.layout.item_chat_wechat_card_msg);
  }
}

/*
 * Holds the views of the share-link card chat item as final fields and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind,
 * always with R.layout.im_item_chat_share_link_card_msg, so the object returned is the concrete
 * binding registered for that layout. Receive-side and sender-side widgets are kept as separate
 * fields. sendingContent is a nested binding for an included layout rather than a plain view.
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
import com.ruffian.library.widget.RView;

/**
 * Abstract, so instances come only from the factories below; a subclass fills every field from the
 * array of views it maps out of the inflated tree.
 */
public abstract class ImItemChatShareLinkCardMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageFilterView ivReceiveShareLinkCover;

  @NonNull
  public final ImageFilterView ivSenderShareLinkCover;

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
   * A nested binding object, not a View: reach its widgets through its own fields, and leave its
   * rebinding to this binding.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvReceiveShareLinkSubtitle;

  @NonNull
  public final TextView tvReceiveShareLinkTitle;

  @NonNull
  public final RTextView tvRightForward;

  @NonNull
  public final TextView tvSenderShareLinkSubtitle;

  @NonNull
  public final TextView tvSenderShareLinkTitle;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1, the
   * single slot it uses for sendingContent.
   */
  protected ImItemChatShareLinkCardMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLeft, ConstraintLayout clRight,
      ImageFilterView ivReceiveShareLinkCover, ImageFilterView ivSenderShareLinkCover,
      ImageFilterView leftAvatar, RConstraintLayout leftContent, TextView leftNickname,
      RView leftReadStatus, ImageView messageReject, TextView readStatus,
      ImageFilterView rightAvatar, RConstraintLayout rightContent,
      ViewSendLoadingBinding sendingContent, RTextView tvLeftForward, TextView tvMessageTime,
      TextView tvReceiveShareLinkSubtitle, TextView tvReceiveShareLinkTitle,
      RTextView tvRightForward, TextView tvSenderShareLinkSubtitle,
      TextView tvSenderShareLinkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivReceiveShareLinkCover = ivReceiveShareLinkCover;
    this.ivSenderShareLinkCover = ivSenderShareLinkCover;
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
    this.tvMessageTime = tvMessageTime;
    this.tvReceiveShareLinkSubtitle = tvReceiveShareLinkSubtitle;
    this.tvReceiveShareLinkTitle = tvReceiveShareLinkTitle;
    this.tvRightForward = tvRightForward;
    this.tvSenderShareLinkSubtitle = tvSenderShareLinkSubtitle;
    this.tvSenderShareLinkTitle = tvSenderShareLinkTitle;
  }

  @NonNull
  public static ImItemChatShareLinkCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImItemChatShareLinkCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and a null root gives none.
    return ViewDataBinding.<ImItemChatShareLinkCardMsgBinding>inflateInternal(inflater, R.layout.im_item_chat_share_link_card_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemChatShareLinkCardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImItemChatShareLinkCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout params
    // until something adds it.
    return ViewDataBinding.<ImItemChatShareLinkCardMsgBinding>inflateInternal(inflater, R.layout.im_item_chat_share_link_card_msg, null, false, component);
  }

  public static ImItemChatShareLinkCardMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemChatShareLinkCardMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from im_item_chat_share_link_card_msg, because the base bind looks the
    // binding class up by that layout id before this cast.
    return (ImItemChatShareLinkCardMsgBinding)bind(component, view, R.layout.im_item_chat_share_link_card_msg);
  }
}

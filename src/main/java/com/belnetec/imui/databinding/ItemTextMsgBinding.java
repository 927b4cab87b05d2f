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
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Binding for R.layout.item_text_msg. Every field is assigned once in the constructor.
 */
public abstract class ItemTextMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RTextView leftContent;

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
  public final RTextView rightContent;

  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightForward;

  protected ItemTextMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLeft, ConstraintLayout clRight, ImageFilterView leftAvatar, RTextView leftContent, TextView leftNickname, RView leftReadStatus, ImageView messageReject, TextView readStatus, ImageFilterView rightAvatar, RTextView rightContent, ViewSendLoadingBinding sendingContent, RTextView tvLeftForward, TextView tvMessageTime, RTextView tvRightForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clRight = clRight;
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
    this.tvRightForward = tvRightForward;
  }

  @NonNull
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextMsgBinding>inflateInternal(inflater, R.layout.item_text_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextMsgBinding>inflateInternal(inflater, R.layout.item_text_msg, null, false, component);
  }

  public static ItemTextMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextMsgBinding)bind(component, view, R.layout.item_text_msg);
  }
}

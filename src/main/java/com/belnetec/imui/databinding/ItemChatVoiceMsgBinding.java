/*
 * Gives typed, final references to the views of the item_chat_voice_msg layout. That layout shows
 * a voice message through paired left and right views (avatar, content box, voice wave, duration,
 * forward label), plus a nickname, time label, read indicators, a reject icon and an included
 * send-loading layout. Callers get an instance through the static inflate or bind methods, which
 * pass the layout id to ViewDataBinding and return the concrete subclass that the data binding
 * library maps to that layout. sendingContent is the binding of an included layout, not a view, so
 * its own views are reached through its fields.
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
import com.belnetec.imui.widget.VoiceWaveView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemChatVoiceMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final VoiceWaveView ivLeftVoice;

  @NonNull
  public final VoiceWaveView ivRightVoice;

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
   * Binding object of the included send-loading layout rather than a view; the subclass registers
   * it as a contained binding so invalidation and rebinding also reach its views.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final TextView tvLeftDuration;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvRightDuration;

  @NonNull
  public final RTextView tvRightForward;

  /**
   * _localFieldCount sets how many observable slots the base class tracks, and the concrete
   * subclass passes 1, for sendingContent. Arguments are positional and stored unchanged, so the
   * caller's casts must follow this parameter list exactly or views land in the wrong fields.
   */
  protected ItemChatVoiceMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, ConstraintLayout clRight, VoiceWaveView ivLeftVoice,
      VoiceWaveView ivRightVoice, ImageFilterView leftAvatar, RConstraintLayout leftContent,
      TextView leftNickname, RView leftReadStatus, ImageView messageReject, TextView readStatus,
      ImageFilterView rightAvatar, RConstraintLayout rightContent, ViewSendLoadingBinding sendingContent,
      TextView tvLeftDuration, RTextView tvLeftForward, TextView tvMessageTime,
      TextView tvRightDuration, RTextView tvRightForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivLeftVoice = ivLeftVoice;
    this.ivRightVoice = ivRightVoice;
    this.leftAvatar = leftAvatar;
    this.leftContent = leftContent;
    this.leftNickname = leftNickname;
    this.leftReadStatus = leftReadStatus;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightContent = rightContent;
    this.sendingContent = sendingContent;
    this.tvLeftDuration = tvLeftDuration;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightDuration = tvRightDuration;
    this.tvRightForward = tvRightForward;
  }

  /**
   * Delegates with the default DataBindingComponent; as with LayoutInflater, root only supplies
   * layout params when attachToRoot is false.
   */
  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; inflateInternal inflates item_chat_voice_msg and casts the binding
   * the library creates for it.
   */
  @NonNull
  @Deprecated
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatVoiceMsgBinding>inflateInternal(inflater, R.layout.item_chat_voice_msg, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no parent layout params until it is added to one.
   */
  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatVoiceMsgBinding>inflateInternal(inflater, R.layout.item_chat_voice_msg, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one, using the
   * default component.
   */
  public static ItemChatVoiceMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly and casts the base bind result to this
   * type.
   */
  @Deprecated
  public static ItemChatVoiceMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatVoiceMsgBinding)bind(component, view, R.layout.item_chat_voice_msg);
  }
}

/*
 * Exposes the views of the message settings layout as final public fields: a title bar, a refresh
 * layout around a NestedScrollView, a ClearEditText, many SettingItem rows and four
 * RConstraintLayout groups. The static inflate and bind factories all resolve to
 * R.layout.activity_message_setting through ViewDataBinding, with the non-deprecated overloads
 * filling in DataBindingUtil's default component. The protected constructor is the only place the
 * fields are assigned, so each reference stays fixed for the life of the binding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.widget.ClearEditText;
import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  /**
   * Comes from slot 16 of the array mapped in ActivityMessageSettingBindingImpl. appOpen, just
   * below, comes from slot 11.
   */
  @NonNull
  public final SettingItem appNotOpen;

  @NonNull
  public final SettingItem appOpen;

  @NonNull
  public final SettingItem autoReplyWhenOffline;

  @NonNull
  public final SettingItem chooseTimePeriod;

  /**
   * The four RConstraintLayout fields come from slots 15, 10, 4 and 21 of the Impl's mapped array,
   * in field order.
   */
  @NonNull
  public final RConstraintLayout clAppNotOpenMessageSetting;

  @NonNull
  public final RConstraintLayout clAppOpenMessageSetting;

  @NonNull
  public final RConstraintLayout clAutoReplyWhenOffline;

  @NonNull
  public final RConstraintLayout clInteractiveReminder;

  @NonNull
  public final SettingItem doNotDisturbMode;

  /**
   * Typed as the app's ClearEditText and taken from slot 7. By contrast, replyContent is a
   * SettingItem from slot 6.
   */
  @NonNull
  public final ClearEditText etReplyContent;

  @NonNull
  public final SettingItem followed;

  @NonNull
  public final SettingItem interactiveReminder;

  @NonNull
  public final SettingItem liked;

  /**
   * Typed as a plain View from slot 8, so only View methods apply without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final SettingItem newMessageBeep;

  @NonNull
  public final SettingItem newMessageNotification;

  @NonNull
  public final SettingItem newMessagePopup;

  @NonNull
  public final SettingItem newVisitor;

  @NonNull
  public final SettingItem notificationsShowMessageDetails;

  /**
   * refreshLayout (slot 2) and scrollView (slot 3) are separate fields, so code can reach either
   * one directly without walking the view tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SettingItem replyContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SettingItem sendWeChatBusinessCard;

  @NonNull
  public final SettingItem shock;

  /**
   * Taken from slot 1, the first id the Impl registers.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingItem unlocked;

  /**
   * Twenty-six views follow _localFieldCount in alphabetical field order, so inserting a field
   * shifts every later argument position in the Impl's super call.
   */
  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItem appNotOpen, SettingItem appOpen,
      SettingItem autoReplyWhenOffline, SettingItem chooseTimePeriod,
      RConstraintLayout clAppNotOpenMessageSetting, RConstraintLayout clAppOpenMessageSetting,
      RConstraintLayout clAutoReplyWhenOffline, RConstraintLayout clInteractiveReminder,
      SettingItem doNotDisturbMode, ClearEditText etReplyContent, SettingItem followed,
      SettingItem interactiveReminder, SettingItem liked, View line1, SettingItem newMessageBeep,
      SettingItem newMessageNotification, SettingItem newMessagePopup, SettingItem newVisitor,
      SettingItem notificationsShowMessageDetails, SmartRefreshLayout refreshLayout,
      SettingItem replyContent, NestedScrollView scrollView, SettingItem sendWeChatBusinessCard,
      SettingItem shock, TitleBar titleBar, SettingItem unlocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNotOpen = appNotOpen;
    this.appOpen = appOpen;
    this.autoReplyWhenOffline = autoReplyWhenOffline;
    this.chooseTimePeriod = chooseTimePeriod;
    this.clAppNotOpenMessageSetting = clAppNotOpenMessageSetting;
    this.clAppOpenMessageSetting = clAppOpenMessageSetting;
    this.clAutoReplyWhenOffline = clAutoReplyWhenOffline;
    this.clInteractiveReminder = clInteractiveReminder;
    this.doNotDisturbMode = doNotDisturbMode;
    this.etReplyContent = etReplyContent;
    this.followed = followed;
    this.interactiveReminder = interactiveReminder;
    this.liked = liked;
    this.line1 = line1;
    this.newMessageBeep = newMessageBeep;
    this.newMessageNotification = newMessageNotification;
    this.newMessagePopup = newMessagePopup;
    this.newVisitor = newVisitor;
    this.notificationsShowMessageDetails = notificationsShowMessageDetails;
    this.refreshLayout = refreshLayout;
    this.replyContent = replyContent;
    this.scrollView = scrollView;
    this.sendWeChatBusinessCard = sendWeChatBusinessCard;
    this.shock = shock;
    this.titleBar = titleBar;
    this.unlocked = unlocked;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root at once. With false, root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view instead of inflating, passing this layout id and the component to the
    // base call, then casts the result to this type.
    return (ActivityMessageSettingBinding)bind(bindingComponent, view, R.layout.activity_message_setting);
  }
}

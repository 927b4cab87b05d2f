/*
 * Exposes the two views of the text tip chat item, the time label and an HtmlTextView, and offers
 * factories that inflate R.layout.item_chat_text_tip_msg or bind a view inflated from it. Every
 * inflate overload reaches ViewDataBinding.inflateInternal and every bind overload reaches
 * ViewDataBinding.bind with that same layout id.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.imui.R;

/**
 * Abstract; the factories return the subclass, which fills both fields from its mapped slot array.
 */
public abstract class ItemChatTextTipMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final HtmlTextView tvTips;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected ItemChatTextTipMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageTime, HtmlTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageTime = tvMessageTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; true also adds the new view to
    // root.
    return ViewDataBinding.<ItemChatTextTipMsgBinding>inflateInternal(inflater, R.layout.item_chat_text_tip_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params yet.
    return ViewDataBinding.<ItemChatTextTipMsgBinding>inflateInternal(inflater, R.layout.item_chat_text_tip_msg, null, false, component);
  }

  public static ItemChatTextTipMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextTipMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_chat_text_tip_msg, since the base bind picks the
    // binding class by that layout id.
    return (ItemChatTextTipMsgBinding)bind(component, view, R.layout.item_chat_text_tip_msg);
  }
}

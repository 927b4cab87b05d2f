/*
 * Gives typed access to every view with an id in the fragment_message layout, plus the binding of
 * the item_conversation_header layout included in it. A caller gets an instance in one of two
 * ways: a static inflate method inflates the layout, or bind wraps a root that was already
 * inflated from it. Both paths go through the data binding library, which builds
 * FragmentMessageBindingImpl, and that class hands each view to the protected constructor. The
 * fields are final and set once there, so they stay fixed for the life of the binding and need no
 * null checks after construction.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract because FragmentMessageBindingImpl holds the slot mapping and the binding passes.
 * Callers should depend on this type, which is what every inflate and bind overload returns.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clConversationTitle;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not a view but the nested binding for the included header layout. Its root sits inside
   * collapsingToolbarLayout, and its own fields reach the header's views.
   */
  @NonNull
  public final ItemConversationHeaderBinding conversationInteraction;

  @NonNull
  public final ImageView conversationMore;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as a plain View, so only View methods are available without a cast; messageTitle is
   * typed the same way.
   */
  @NonNull
  public final View ivBarImage;

  @NonNull
  public final ImageView ivClearMessage;

  @NonNull
  public final ImageView ivConversationNotifyClose;

  @NonNull
  public final RTextView ivMessageSetting;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View messageTitle;

  @NonNull
  public final CheckedTextView onlySeeNoReply;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView remainingTimesToday;

  @NonNull
  public final RConstraintLayout rlSayHelloWithOneClick;

  @NonNull
  public final ImageView tvConversationNotify;

  @NonNull
  public final TextView tvConversationNum;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvSayHello;

  @NonNull
  public final RTextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the subclass
   * passes 1, for the included header binding. Argument order must match the subclass's casts one
   * for one. Swapping two views of the same type, such as two ConstraintLayouts, still compiles
   * but binds the wrong view.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clConversationTitle, ConstraintLayout clNotify,
      ConstraintLayout clTitle, CollapsingToolbarLayout collapsingToolbarLayout,
      ItemConversationHeaderBinding conversationInteraction, ImageView conversationMore,
      FrameLayout flClose, ImageView iv, View ivBarImage, ImageView ivClearMessage,
      ImageView ivConversationNotifyClose, RTextView ivMessageSetting, LinearLayout llTop,
      View messageTitle, CheckedTextView onlySeeNoReply, SwipeRecyclerView recycler,
      SmartRefreshLayout refreshLayout, TextView remainingTimesToday,
      RConstraintLayout rlSayHelloWithOneClick, ImageView tvConversationNotify,
      TextView tvConversationNum, TextView tvPaint, TextView tvSayHello, RTextView tvTimes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clConversationTitle = clConversationTitle;
    this.clNotify = clNotify;
    this.clTitle = clTitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.conversationInteraction = conversationInteraction;
    this.conversationMore = conversationMore;
    this.flClose = flClose;
    this.iv = iv;
    this.ivBarImage = ivBarImage;
    this.ivClearMessage = ivClearMessage;
    this.ivConversationNotifyClose = ivConversationNotifyClose;
    this.ivMessageSetting = ivMessageSetting;
    this.llTop = llTop;
    this.messageTitle = messageTitle;
    this.onlySeeNoReply = onlySeeNoReply;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.remainingTimesToday = remainingTimesToday;
    this.rlSayHelloWithOneClick = rlSayHelloWithOneClick;
    this.tvConversationNotify = tvConversationNotify;
    this.tvConversationNum = tvConversationNum;
    this.tvPaint = tvPaint;
    this.tvSayHello = tvSayHello;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  /**
   * parent supplies layout params for the root, and with attachToParent true the root is also
   * added to it, as with LayoutInflater. This overload uses the default binding component.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it inflates R.layout.fragment_message
   * through the library.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_message; the default component is used.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_message layout id so the library picks the binding class for that layout
   * before the cast.
   */
  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}

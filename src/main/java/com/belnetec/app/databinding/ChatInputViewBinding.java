/*
 * Exposes the views of R.layout.chat_input_view as final public fields: a ViewPager2, an edit
 * field, three menu icons, a send button and a forward text view. It also provides inflate and
 * bind factories for that layout. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A subclass
 * constructor finds the views and passes them up, so every field refers to a view in the tree
 * under the binding's root.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.app.logic.im.chatinput.widget.EmoticonsEditText;
import com.belnetec.app.logic.im.chatinput.widget.ForwardTextView;
import com.ruffian.library.widget.RTextView;

public abstract class ChatInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 bottomContainer;

  @NonNull
  public final RTextView btSend;

  @NonNull
  public final EmoticonsEditText chatInputEdit;

  @NonNull
  public final ConstraintLayout inputViewGroup;

  @NonNull
  public final ImageView ivMenuEmoji;

  @NonNull
  public final ImageView ivMenuExtend;

  @NonNull
  public final ImageView ivMenuVoice;

  @NonNull
  public final ForwardTextView tvForward;

  /**
   * ivMenuEmoji, ivMenuExtend and ivMenuVoice share the ImageView type, so swapping their
   * arguments in a subclass call would compile and run but bind the wrong icons; mismatched types
   * instead fail the subclass's casts at construction.
   */
  protected ChatInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 bottomContainer, RTextView btSend, EmoticonsEditText chatInputEdit,
      ConstraintLayout inputViewGroup, ImageView ivMenuEmoji, ImageView ivMenuExtend,
      ImageView ivMenuVoice, ForwardTextView tvForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btSend = btSend;
    this.chatInputEdit = chatInputEdit;
    this.inputViewGroup = inputViewGroup;
    this.ivMenuEmoji = ivMenuEmoji;
    this.ivMenuExtend = ivMenuExtend;
    this.ivMenuVoice = ivMenuVoice;
    this.tvForward = tvForward;
  }

  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true, the value returned is the binding and not the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ChatInputViewBinding>inflateInternal(inflater, R.layout.chat_input_view, parent, attachToParent, component);
  }

  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root keeps no layout
    // params derived from a parent.
    return ViewDataBinding.<ChatInputViewBinding>inflateInternal(inflater, R.layout.chat_input_view, null, false, component);
  }

  public static ChatInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for view, which must be the root of a
    // chat_input_view tree.
    return (ChatInputViewBinding)bind(component, view, R.layout.chat_input_view);
  }
}

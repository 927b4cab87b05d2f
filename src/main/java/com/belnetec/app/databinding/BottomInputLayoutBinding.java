/*
 * Holds typed references to the views of R.layout.bottom_input_layout and offers static factories
 * that either inflate that layout or attach to a view tree already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The protected constructor assigns every view field once, from views a
 * subclass has already located, and the fields never change after that.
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

import com.belnetec.app.R;
import com.belnetec.app.logic.im.chatinput.panel.emoji.EmojiView;
import com.belnetec.app.logic.im.chatinput.panel.gift.GiftView;
import com.belnetec.app.logic.im.chatinput.widget.SmartEditText;

public abstract class BottomInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmojiView clBottom;

  @NonNull
  public final SmartEditText etInput;

  @NonNull
  public final ImageView faceButton;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final GiftView giftContainer;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ConstraintLayout topInputLayout;

  /**
   * Views arrive in the alphabetical order of the field names, clBottom through topInputLayout,
   * and not in the order of the layout's id slots; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass watches.
   */
  protected BottomInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiView clBottom, SmartEditText etInput, ImageView faceButton, ImageView giftButton,
      GiftView giftContainer, ImageView ivKeyboard, ConstraintLayout topInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.etInput = etInput;
    this.faceButton = faceButton;
    this.giftButton = giftButton;
    this.giftContainer = giftContainer;
    this.ivKeyboard = ivKeyboard;
    this.topInputLayout = topInputLayout;
  }

  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false still lets the inflater build layout params for
    // the root from that parent, without adding the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomInputLayoutBinding>inflateInternal(inflater, R.layout.bottom_input_layout, parent, attachToParent, component);
  }

  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes and attaches the view
    // nowhere.
    return ViewDataBinding.<BottomInputLayoutBinding>inflateInternal(inflater, R.layout.bottom_input_layout, null, false, component);
  }

  public static BottomInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a bottom_input_layout tree; the layout id tells
    // ViewDataBinding which binding to build for it.
    return (BottomInputLayoutBinding)bind(component, view, R.layout.bottom_input_layout);
  }
}

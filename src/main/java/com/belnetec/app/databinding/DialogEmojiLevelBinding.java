/*
 * Declares typed fields for the emoji level layout's image, name text and change view, plus static
 * factories. The inflate overloads all reach inflateInternal with R.layout.dialog_emoji_level. The
 * bind overloads cast the parent's result for a view that was already inflated. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The fields are
 * final, and the subclass sets them once through the protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class DialogEmojiLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvEmojiName;

  @NonNull
  public final View tvRechange;

  /**
   * The views arrive in the order ivEmoji, tvEmojiName, tvRechange, matching slots 1, 2 and 3 in
   * the subclass.
   */
  protected DialogEmojiLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmoji, TextView tvEmojiName, View tvRechange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvEmojiName = tvEmojiName;
    this.tvRechange = tvRechange;
  }

  @NonNull
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmojiLevelBinding>inflateInternal(inflater, R.layout.dialog_emoji_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<DialogEmojiLevelBinding>inflateInternal(inflater, R.layout.dialog_emoji_level, null, false, component);
  }

  public static DialogEmojiLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmojiLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind chooses the binding by layout id, and this method casts the result.
    return (DialogEmojiLevelBinding)bind(component, view, R.layout.dialog_emoji_level);
  }
}

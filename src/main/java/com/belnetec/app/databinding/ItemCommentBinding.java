/*
 * Holds the avatar, comment text and nickname views of the comment item as public final fields.
 * Static factories inflate R.layout.item_comment or bind an existing view to it. Each factory
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which calls into ViewDataBinding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCommentUserAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentUserNickname;

  /**
   * The subclass has already located the views. This constructor only keeps them, after the base
   * class records the root and the field count.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCommentUserAvatar, TextView tvComment, TextView tvCommentUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentUserAvatar = ivCommentUserAvatar;
    this.tvComment = tvComment;
    this.tvCommentUserNickname = tvCommentUserNickname;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root. The binding is returned in either
    // case.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_comment layout, and the returned binding is
    // for that layout.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}

/*
 * Gives typed, non-null access to seven views of the item_chat_pic layout: four ImageViews, an
 * RView, a TextView and an RTextView from the com.ruffian widget library. Callers get an instance
 * from inflate, which creates the views from R.layout.item_chat_pic, or from bind, which wraps an
 * already inflated root. Both routes take either an explicit DataBindingComponent or
 * DataBindingUtil's default.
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
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemChatPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fakeIv;

  @NonNull
  public final ImageView ivAlbumUnlock;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RView mantle;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final RTextView tvMyself;

  /**
   * Stores the views in the order the subclass supplies them, which is alphabetical by field name
   * rather than their order in the layout; each argument must be passed in this position or a
   * field receives the wrong view.
   */
  protected ItemChatPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fakeIv, ImageView ivAlbumUnlock, ImageView ivImage, ImageView ivPlay, RView mantle,
      TextView tvMoreNum, RTextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.ivAlbumUnlock = ivAlbumUnlock;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.mantle = mantle;
    this.tvMoreNum = tvMoreNum;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatPicBinding>inflateInternal(inflater, R.layout.item_chat_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to produce
    // LayoutParams from and are not kept.
    return ViewDataBinding.<ItemChatPicBinding>inflateInternal(inflater, R.layout.item_chat_pic, null, false, component);
  }

  @NonNull
  public static ItemChatPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatPicBinding)bind(component, view, R.layout.item_chat_pic);
  }
}

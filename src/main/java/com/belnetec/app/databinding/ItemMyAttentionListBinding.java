/*
 * Binding for the item_my_attention_list row. It holds a chat control, an album image and three
 * text views as final fields. Instances are created only through the static inflate and bind
 * factories, each resolving to ViewDataBinding with R.layout.item_my_attention_list. The subclass
 * supplies the views, so callers fill the texts and the image once a factory returns.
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

public abstract class ItemMyAttentionListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods, such as setting a click listener, are reachable
   * without a cast.
   */
  @NonNull
  public final View btPrivateChat;

  @NonNull
  public final ImageView ivUserDetailAlbum;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Parameter order is alphabetical by field; the subclass passes the matching array slots, which
   * follow layout order instead.
   */
  protected ItemMyAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btPrivateChat, ImageView ivUserDetailAlbum, TextView tvSimilarity, TextView tvUserInfo,
      TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrivateChat = btPrivateChat;
    this.ivUserDetailAlbum = ivUserDetailAlbum;
    this.tvSimilarity = tvSimilarity;
    this.tvUserInfo = tvUserInfo;
    this.tvUserNickname = tvUserNickname;
  }

  @NonNull
  public static ItemMyAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot true adds the row to root; false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAttentionListBinding>inflateInternal(inflater, R.layout.item_my_attention_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the row detached and ignores its root layout attributes.
    return ViewDataBinding.<ItemMyAttentionListBinding>inflateInternal(inflater, R.layout.item_my_attention_list, null, false, component);
  }

  @NonNull
  public static ItemMyAttentionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout, since the lookup is keyed by its layout id.
    return (ItemMyAttentionListBinding)bind(component, view, R.layout.item_my_attention_list);
  }
}

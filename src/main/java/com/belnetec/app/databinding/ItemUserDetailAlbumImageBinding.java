/*
 * Abstract binding for the item_user_detail_album_image layout, exposing five views: two
 * ImageViews, a plain View and two TextViews. A subclass finds the views and passes them to the
 * protected constructor, which stores them in final fields. The static inflate and bind overloads
 * create or attach instances, with the component-free forms forwarding the default component to
 * the deprecated ones.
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

public abstract class ItemUserDetailAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumNice;

  /**
   * Held as a plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View ivAvatarTag;

  @NonNull
  public final ImageView ivUserDetailAlbum;

  @NonNull
  public final TextView tvNiceNum;

  @NonNull
  public final TextView tvSimilarity;

  /**
   * The five view parameters arrive in alphabetical order of field name, which is not the order of
   * their slots, so each must match the field it is stored in.
   */
  protected ItemUserDetailAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumNice, View ivAvatarTag, ImageView ivUserDetailAlbum, TextView tvNiceNum,
      TextView tvSimilarity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumNice = ivAlbumNice;
    this.ivAvatarTag = ivAvatarTag;
    this.ivUserDetailAlbum = ivUserDetailAlbum;
    this.tvNiceNum = tvNiceNum;
    this.tvSimilarity = tvSimilarity;
  }

  @NonNull
  public static ItemUserDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDetailAlbumImageBinding>inflateInternal(inflater, R.layout.item_user_detail_album_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached, with a null parent.
    return ViewDataBinding.<ItemUserDetailAlbumImageBinding>inflateInternal(inflater, R.layout.item_user_detail_album_image, null, false, component);
  }

  @NonNull
  public static ItemUserDetailAlbumImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailAlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_user_detail_album_image.
    return (ItemUserDetailAlbumImageBinding)bind(component, view, R.layout.item_user_detail_album_image);
  }
}

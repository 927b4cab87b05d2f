/*
 * Abstract binding for the item_user_detail_album_video layout, exposing four views: two
 * ImageViews, a plain View and a TextView. These are the same fields as the album-image binding,
 * minus tvSimilarity. The protected constructor stores views handed in by a subclass. The static
 * inflate and bind overloads produce instances, and those without a component argument forward
 * with the default component.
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

public abstract class ItemUserDetailAlbumVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumNice;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivAvatarTag;

  @NonNull
  public final ImageView ivUserDetailAlbum;

  @NonNull
  public final TextView tvNiceNum;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass each looked-up view to the
   * parameter matching its field.
   */
  protected ItemUserDetailAlbumVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumNice, View ivAvatarTag, ImageView ivUserDetailAlbum, TextView tvNiceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumNice = ivAlbumNice;
    this.ivAvatarTag = ivAvatarTag;
    this.ivUserDetailAlbum = ivUserDetailAlbum;
    this.tvNiceNum = tvNiceNum;
  }

  @NonNull
  public static ItemUserDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDetailAlbumVideoBinding>inflateInternal(inflater, R.layout.item_user_detail_album_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller receives a free root view.
    return ViewDataBinding.<ItemUserDetailAlbumVideoBinding>inflateInternal(inflater, R.layout.item_user_detail_album_video, null, false, component);
  }

  @NonNull
  public static ItemUserDetailAlbumVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailAlbumVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of item_user_detail_album_video, given the cast to
    // this type.
    return (ItemUserDetailAlbumVideoBinding)bind(component, view, R.layout.item_user_detail_album_video);
  }
}

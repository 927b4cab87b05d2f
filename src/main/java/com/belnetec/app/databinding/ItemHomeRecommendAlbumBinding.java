/*
 * Gives code a typed handle on the item_home_recommend_album layout, exposing its ivAlbum
 * ImageView. Static factories inflate the layout or attach to a tree already inflated from it. The
 * default-component factories forward to deprecated overloads that pass the layout id to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemHomeRecommendAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  /**
   * The subclass passes in the album view it found, and the field is final after this.
   */
  protected ItemHomeRecommendAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
  }

  @NonNull
  public static ItemHomeRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root at once; false leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendAlbumBinding>inflateInternal(inflater, R.layout.item_home_recommend_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so no parent layout params apply.
    return ViewDataBinding.<ItemHomeRecommendAlbumBinding>inflateInternal(inflater, R.layout.item_home_recommend_album, null, false, component);
  }

  @NonNull
  public static ItemHomeRecommendAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from item_home_recommend_album.
    return (ItemHomeRecommendAlbumBinding)bind(component, view, R.layout.item_home_recommend_album);
  }
}

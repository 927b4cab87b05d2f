/*
 * Gives typed handles to the six child views of item_home_card_album: three ImageViews, an
 * ImageFilterView, an RView and a TextView. It also offers static inflate and bind methods.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * those that take one. Those pass R.layout.item_home_card_album to ViewDataBinding, which builds
 * the concrete subclass with the views already found.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RView;

public abstract class ItemHomeCardAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fakeIv;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageView ivAlbumUnlock;

  @NonNull
  public final ImageView ivPlay;

  /**
   * An RView, the same type used for state dots elsewhere. It carries no image of its own here,
   * only the styling set on it.
   */
  @NonNull
  public final RView mantle;

  @NonNull
  public final TextView tvMoreNum;

  /**
   * Parameters are in alphabetical field order, and the subclass passes slots to match that order,
   * not the slot numbers.
   */
  protected ItemHomeCardAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fakeIv, ImageFilterView image, ImageView ivAlbumUnlock, ImageView ivPlay,
      RView mantle, TextView tvMoreNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.image = image;
    this.ivAlbumUnlock = ivAlbumUnlock;
    this.ivPlay = ivPlay;
    this.mantle = mantle;
    this.tvMoreNum = tvMoreNum;
  }

  @NonNull
  public static ItemHomeCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters; attachToRoot true also adds the view to root, after which
    // root must not be added again.
    return ViewDataBinding.<ItemHomeCardAlbumBinding>inflateInternal(inflater, R.layout.item_home_card_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the XML layout parameters of the root are dropped until the caller adds the view
    // to a container.
    return ViewDataBinding.<ItemHomeCardAlbumBinding>inflateInternal(inflater, R.layout.item_home_card_album, null, false, component);
  }

  public static ItemHomeCardAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated item_home_card_album root, or the returned binding will not
    // match this type.
    return (ItemHomeCardAlbumBinding)bind(component, view, R.layout.item_home_card_album);
  }
}

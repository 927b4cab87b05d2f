/*
 * Abstract binding type for the folder-album item layout, with no view fields or variables beyond
 * what ViewDataBinding offers. The inflate overloads pass R.layout.item_folder_album to
 * inflateInternal, and bind attaches to a view tree already inflated from that layout.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

/**
 * Binding for R.layout.item_folder_album. Every field is assigned once in the constructor.
 */
public abstract class ItemFolderAlbumBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected ItemFolderAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFolderAlbumBinding>inflateInternal(inflater, R.layout.item_folder_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<ItemFolderAlbumBinding>inflateInternal(inflater, R.layout.item_folder_album, null, false, component);
  }

  public static ItemFolderAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_folder_album tree; the cast relies on the binding returned for
    // that layout being this type.
    return (ItemFolderAlbumBinding)bind(component, view, R.layout.item_folder_album);
  }
}

/*
 * Typed entry point for the item_emoji_sort layout, which exposes no view fields. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * reaches ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemEmojiSortBinding extends ViewDataBinding {
  /**
   * ItemEmojiSortBindingImpl passes zero, as no observable fields are tracked.
   */
  protected ItemEmojiSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmojiSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives no parent layout params and no attachment. Otherwise attachToRoot chooses
    // whether the tree joins root.
    return ViewDataBinding.<ItemEmojiSortBinding>inflateInternal(inflater, R.layout.item_emoji_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view in a container.
    return ViewDataBinding.<ItemEmojiSortBinding>inflateInternal(inflater, R.layout.item_emoji_sort, null, false, component);
  }

  @NonNull
  public static ItemEmojiSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_emoji_sort tree. The result is cast to this type.
    return (ItemEmojiSortBinding)bind(component, view, R.layout.item_emoji_sort);
  }
}

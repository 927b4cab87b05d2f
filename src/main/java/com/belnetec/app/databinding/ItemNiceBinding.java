/*
 * Binding for the item_nice layout. It exposes an avatar image, a cover image, a nickname text and
 * one plain View as final fields. The static factories pass R.layout.item_nice to
 * ViewDataBinding's inflateInternal or bind and return the concrete subclass, which fills these
 * fields in its constructor before the caller gets the binding.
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

public abstract class ItemNiceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View; only View methods are available through it.
   */
  @NonNull
  public final View fakeIv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final TextView tvNickname;

  /**
   * Arguments arrive in alphabetical field order; the subclass supplies them from slots 4, 1, 3
   * and 2.
   */
  protected ItemNiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeIv, ImageView ivAvatar, ImageFilterView ivCover, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemNiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot true adds the item to root; false
    // only applies root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNiceBinding>inflateInternal(inflater, R.layout.item_nice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the item comes back detached, without its root layout attributes
    // applied.
    return ViewDataBinding.<ItemNiceBinding>inflateInternal(inflater, R.layout.item_nice, null, false, component);
  }

  @NonNull
  public static ItemNiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_nice, since the lookup uses that layout
    // id.
    return (ItemNiceBinding)bind(component, view, R.layout.item_nice);
  }
}

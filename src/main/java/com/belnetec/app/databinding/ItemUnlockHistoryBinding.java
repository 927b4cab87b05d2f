/*
 * Abstract binding for the item_unlock_history layout that exposes four views as final fields: an
 * ImageFilterView, a view held as a plain View, an ImageView and a TextView. Instances come from
 * the static inflate overloads, which inflate the layout, or from bind, which attaches to an
 * existing view. The overloads without a component argument forward with the default component. A
 * subclass constructor supplies the looked-up views to the protected constructor, which only
 * stores them.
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

public abstract class ItemUnlockHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCover;

  /**
   * Typed as View rather than ImageView, so code calling image setters on it has to cast first.
   */
  @NonNull
  public final View ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  protected ItemUnlockHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCover, View ivRealPerson, ImageView ivVip, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnlockHistoryBinding>inflateInternal(inflater, R.layout.item_unlock_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemUnlockHistoryBinding>inflateInternal(inflater, R.layout.item_unlock_history, null, false, component);
  }

  @NonNull
  public static ItemUnlockHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnlockHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_unlock_history, so that the binding made for
    // that layout id is of this type.
    return (ItemUnlockHistoryBinding)bind(component, view, R.layout.item_unlock_history);
  }
}

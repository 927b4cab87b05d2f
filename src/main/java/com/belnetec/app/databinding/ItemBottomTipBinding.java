/*
 * Gives typed access to the TextView tvName inside the item_bottom_tip layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_bottom_tip, and each bind
 * overload ends in ViewDataBinding.bind with the same layout id, which decides which concrete
 * binding is built. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemBottomTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Called by the concrete binding, which finds and casts the TextView before passing it in; the
   * local field count tells the base class how many observable fields to track.
   */
  protected ItemBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomTipBinding>inflateInternal(inflater, R.layout.item_bottom_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached and the caller must
   * add the root view to a container itself.
   */
  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomTipBinding>inflateInternal(inflater, R.layout.item_bottom_tip, null, false, component);
  }

  @NonNull
  public static ItemBottomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomTipBinding)bind(component, view, R.layout.item_bottom_tip);
  }
}

/*
 * Gives typed handles to the two child views of the item_help_second layout, an ImageView and a
 * TextView, and static inflate and bind methods that return a ready binding. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. That overload hands the layout id to ViewDataBinding, which builds the concrete subclass
 * and fills these fields.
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

public abstract class ItemHelpSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView helpArr;

  @NonNull
  public final TextView tvHelpTitle;

  /**
   * The views arrive already located by the subclass, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected ItemHelpSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView helpArr, TextView tvHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpArr = helpArr;
    this.tvHelpTitle = tvHelpTitle;
  }

  @NonNull
  public static ItemHelpSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Usual list-item call: pass the parent RecyclerView or ViewGroup as root with attachToRoot
    // false, so the parent supplies layout parameters and the adapter adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root at once. Either way the
    // returned binding's getRoot() is the layout's own root view, not root.
    return ViewDataBinding.<ItemHelpSecondBinding>inflateInternal(inflater, R.layout.item_help_second, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so root layout parameters from the XML are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<ItemHelpSecondBinding>inflateInternal(inflater, R.layout.item_help_second, null, false, component);
  }

  public static ItemHelpSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_help_second layout. The cast assumes the base bind
    // returns a binding built for that layout id.
    return (ItemHelpSecondBinding)bind(component, view, R.layout.item_help_second);
  }
}

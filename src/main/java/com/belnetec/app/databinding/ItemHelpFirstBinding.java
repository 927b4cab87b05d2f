/*
 * Gives code a typed handle on the item_help_first layout, exposing its tvHelpTitle TextView.
 * Static factories inflate the layout or bind a tree already inflated from it. The
 * default-component factories forward to deprecated overloads that pass the layout id to
 * ViewDataBinding.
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

public abstract class ItemHelpFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHelpTitle;

  /**
   * The title view is supplied by the subclass after its tree walk and stays fixed for the life of
   * the binding.
   */
  protected ItemHelpFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHelpTitle = tvHelpTitle;
  }

  @NonNull
  public static ItemHelpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent layout params; attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpFirstBinding>inflateInternal(inflater, R.layout.item_help_first, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpFirstBinding>inflateInternal(inflater, R.layout.item_help_first, null, false, component);
  }

  @NonNull
  public static ItemHelpFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a tree inflated from item_help_first.
    return (ItemHelpFirstBinding)bind(component, view, R.layout.item_help_first);
  }
}

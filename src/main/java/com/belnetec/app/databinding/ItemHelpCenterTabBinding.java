/*
 * Gives code a typed handle on the item_help_center_tab layout: an ImageFilterView, a plain View
 * and a TextView. Static factories inflate the layout or bind a tree already inflated from it. The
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemHelpCenterTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivHelpTab;

  @NonNull
  public final View ivSelectCircle;

  @NonNull
  public final TextView tvHelpTabTitle;

  /**
   * Fields are set once from the views the subclass found. ivSelectCircle is typed only as View.
   */
  protected ItemHelpCenterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivHelpTab, View ivSelectCircle, TextView tvHelpTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelpTab = ivHelpTab;
    this.ivSelectCircle = ivSelectCircle;
    this.tvHelpTabTitle = tvHelpTabTitle;
  }

  @NonNull
  public static ItemHelpCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpCenterTabBinding>inflateInternal(inflater, R.layout.item_help_center_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpCenterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so no parent layout params are applied.
    return ViewDataBinding.<ItemHelpCenterTabBinding>inflateInternal(inflater, R.layout.item_help_center_tab, null, false, component);
  }

  @NonNull
  public static ItemHelpCenterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpCenterTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from item_help_center_tab.
    return (ItemHelpCenterTabBinding)bind(component, view, R.layout.item_help_center_tab);
  }
}

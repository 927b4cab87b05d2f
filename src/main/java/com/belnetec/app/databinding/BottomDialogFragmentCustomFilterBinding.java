/*
 * Holds the four reachable views of bottom_dialog_fragment_custom_filter, which are a submit view,
 * a tip view, a RecyclerView and the tvFilterName TextView, and supplies the inflate and bind
 * factories for that layout. The non-deprecated factories fetch the default component and forward
 * to the deprecated ones, which pass this layout id to inflateInternal or the base bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

public abstract class BottomDialogFragmentCustomFilterBinding extends ViewDataBinding {
  /**
   * btSubmit and ivVipTip are typed View, so only View methods such as click listeners are
   * available without a cast.
   */
  @NonNull
  public final View btSubmit;

  @NonNull
  public final View ivVipTip;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvFilterName;

  /**
   * The subclass passes the views in field order: btSubmit, ivVipTip, recycler, tvFilterName.
   */
  protected BottomDialogFragmentCustomFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, View btSubmit, View ivVipTip, RecyclerView recycler, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivVipTip = ivVipTip;
    this.recycler = recycler;
    this.tvFilterName = tvFilterName;
  }

  @NonNull
  public static BottomDialogFragmentCustomFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentCustomFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the tree is not added to
    // it.
    return ViewDataBinding.<BottomDialogFragmentCustomFilterBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_custom_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentCustomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentCustomFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from the inflater.
    return ViewDataBinding.<BottomDialogFragmentCustomFilterBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_custom_filter, null, false, component);
  }

  public static BottomDialogFragmentCustomFilterBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout for bind to resolve its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentCustomFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogFragmentCustomFilterBinding)bind(component, view, R.layout.bottom_dialog_fragment_custom_filter);
  }
}

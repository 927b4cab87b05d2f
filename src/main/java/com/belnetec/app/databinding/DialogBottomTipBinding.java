/*
 * Declares the cancel TextView, the line view and the RecyclerView of dialog_bottom_tip, plus the
 * factories that inflate or bind that layout. The overloads without a component use the default
 * from DataBindingUtil and forward to the deprecated ones, which pass this layout id to
 * inflateInternal or the base bind. A concrete subclass locates the views and supplies them
 * through the protected constructor.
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

public abstract class DialogBottomTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only stores the three views; the subclass must pass them in this order.
   */
  protected DialogBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, View line, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.line = line;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTipBinding>inflateInternal(inflater, R.layout.dialog_bottom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and nothing attached.
    return ViewDataBinding.<DialogBottomTipBinding>inflateInternal(inflater, R.layout.dialog_bottom_tip, null, false, component);
  }

  public static DialogBottomTipBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_bottom_tip inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (DialogBottomTipBinding)bind(component, view, R.layout.dialog_bottom_tip);
  }
}

/*
 * Keeps references to the cancel RTextView, the RecyclerView and the title TextView of
 * R.layout.dialog_bottom_tip2, and supplies inflate and bind entry points. The shorter overloads
 * fill in DataBindingUtil's default component and call the deprecated ones. These pass the layout
 * id to ViewDataBinding, which builds the matching concrete binding.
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
import com.ruffian.library.widget.RTextView;

public abstract class DialogBottomTip2Binding extends ViewDataBinding {
  @NonNull
  public final RTextView btnCancel;

  /**
   * The binding holds only the RecyclerView reference; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in parameter order btnCancel, recycler, tvTitle; each view's type is fixed
   * by the casts the calling subclass performs.
   */
  protected DialogBottomTip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnCancel, RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToParent false lets the inflater derive the root's layout params from
    // that parent without adding the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTip2Binding>inflateInternal(inflater, R.layout.dialog_bottom_tip2, parent, attachToParent, component);
  }

  @NonNull
  public static DialogBottomTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned unattached, and the root's layout_* attributes are not
    // applied.
    return ViewDataBinding.<DialogBottomTip2Binding>inflateInternal(inflater, R.layout.dialog_bottom_tip2, null, false, component);
  }

  public static DialogBottomTip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomTip2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to construct for view; the result is cast
    // to this abstract type.
    return (DialogBottomTip2Binding)bind(component, view, R.layout.dialog_bottom_tip2);
  }
}

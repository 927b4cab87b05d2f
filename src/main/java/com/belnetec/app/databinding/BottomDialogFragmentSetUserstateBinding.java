/*
 * Declares typed handles for the seven identified views of the
 * bottom_dialog_fragment_set_userstate layout and the static factories that produce a binding for
 * it. The inflate overloads either use a given parent and attach choice or inflate detached. Both
 * paths reach ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view that
 * already exists. The protected constructor assigns every final field once, so callers read the
 * views directly after any factory returns.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.logic.user.userstate.PickRecycleView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * This class holds no binding logic itself. View lookup and dirty tracking are done by the Impl
 * subclass in this package.
 */
public abstract class BottomDialogFragmentSetUserstateBinding extends ViewDataBinding {
  @NonNull
  public final RView bg;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * The field has the app's own PickRecycleView type, so callers can use its methods without a
   * cast.
   */
  @NonNull
  public final PickRecycleView picRecycler;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Arguments arrive in alphabetical field order, from bg to tvSubtitle. A subclass must pick its
   * array slots to match that order, or views end up in the wrong fields, or a cast fails.
   */
  protected BottomDialogFragmentSetUserstateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView bg, RTextView btnConfirm, ImageView ivDialogClose,
      PickRecycleView picRecycler, RelativeLayout rl, TextView tvDialogTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnConfirm = btnConfirm;
    this.ivDialogClose = ivDialogClose;
    this.picRecycler = picRecycler;
    this.rl = rl;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. With attachToRoot true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentSetUserstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given parent and returns the binding
    // attached to its root, typed as this class.
    return ViewDataBinding.<BottomDialogFragmentSetUserstateBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_set_userstate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent skips the parent's layout params until the caller adds the view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentSetUserstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root stands alone.
    return ViewDataBinding.<BottomDialogFragmentSetUserstateBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_set_userstate, null, false, component);
  }

  public static BottomDialogFragmentSetUserstateBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example inside a dialog, this returns the
    // binding for it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentSetUserstateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is bottom_dialog_fragment_set_userstate. A binding of
    // another type would fail here.
    return (BottomDialogFragmentSetUserstateBinding)bind(component, view, R.layout.bottom_dialog_fragment_set_userstate);
  }
}

/*
 * Gives typed access to the dialog_fragment_common_shortcuts layout through the data binding
 * library. The inflate methods build a new view tree from that layout, and the bind methods wrap a
 * tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. No view fields
 * are declared, so the binding offers only what ViewDataBinding itself provides, such as the root
 * view.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class DialogFragmentCommonShortcutsBinding extends ViewDataBinding {
  /**
   * Called only by subclasses; the component, root view and observed-field count go straight to
   * ViewDataBinding.
   */
  protected DialogFragmentCommonShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentCommonShortcutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommonShortcutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCommonShortcutsBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_shortcuts, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommonShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommonShortcutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree with no parent layout parameters.
    return ViewDataBinding.<DialogFragmentCommonShortcutsBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_shortcuts, null, false, component);
  }

  public static DialogFragmentCommonShortcutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCommonShortcutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the lookup is keyed by its layout id and the
    // result is cast to this type.
    return (DialogFragmentCommonShortcutsBinding)bind(component, view, R.layout.dialog_fragment_common_shortcuts);
  }
}

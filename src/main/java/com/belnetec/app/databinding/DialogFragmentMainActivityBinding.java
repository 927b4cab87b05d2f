/*
 * Gives typed access to the dialog_fragment_main_activity layout through the data binding library.
 * It exposes the root ConstraintLayout as clRoot and one plain View as ivDialogClose. The subclass
 * constructor supplies both views after they are found in the tree. The inflate methods build that
 * tree and the bind methods wrap an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class DialogFragmentMainActivityBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as plain View; a click listener can be set without a cast.
   */
  @NonNull
  public final View ivDialogClose;

  /**
   * Both views are stored once in final fields.
   */
  protected DialogFragmentMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, View ivDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDialogClose = ivDialogClose;
  }

  @NonNull
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the tree is added to root or only uses
    // its layout parameters.
    return ViewDataBinding.<DialogFragmentMainActivityBinding>inflateInternal(inflater, R.layout.dialog_fragment_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<DialogFragmentMainActivityBinding>inflateInternal(inflater, R.layout.dialog_fragment_main_activity, null, false, component);
  }

  public static DialogFragmentMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the lookup is keyed by its layout id and the
    // result is cast to this type.
    return (DialogFragmentMainActivityBinding)bind(component, view, R.layout.dialog_fragment_main_activity);
  }
}

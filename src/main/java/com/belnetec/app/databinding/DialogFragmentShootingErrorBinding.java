/*
 * Exposes the two views of the dialog_fragment_shooting_error layout as typed fields and creates
 * bindings for that layout. The inflate overloads differ only in parent, attachment and component,
 * and all reach inflateInternal with the same layout id; the bind overloads reach the base bind
 * with that id. The protected constructor, called by DialogFragmentShootingErrorBindingImpl, sets
 * both fields once.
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

public abstract class DialogFragmentShootingErrorBinding extends ViewDataBinding {
  /**
   * Both fields are typed as View, so callers attach listeners or visibility changes without
   * casting but need a cast for anything more specific.
   */
  @NonNull
  public final View btReshoot;

  @NonNull
  public final View ivDialogClose;

  /**
   * btReshoot must come before ivDialogClose, matching the order in which the subclass passes
   * slots 1 and 2.
   */
  protected DialogFragmentShootingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, View btReshoot, View ivDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReshoot = btReshoot;
    this.ivDialogClose = ivDialogClose;
  }

  /**
   * Delegates with the default component; when attachToRoot is true, the inflated tree is added to
   * root as part of inflation.
   */
  @NonNull
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShootingErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_shooting_error, root, attachToRoot, component);
  }

  /**
   * With no parent given, the result is unattached, so the caller must add binding.getRoot() to a
   * container or dialog.
   */
  @NonNull
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShootingErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_shooting_error, null, false, component);
  }

  /**
   * Expects the root of dialog_fragment_shooting_error; a view from another layout fails the cast
   * to this type.
   */
  public static DialogFragmentShootingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShootingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentShootingErrorBinding)bind(component, view, R.layout.dialog_fragment_shooting_error);
  }
}

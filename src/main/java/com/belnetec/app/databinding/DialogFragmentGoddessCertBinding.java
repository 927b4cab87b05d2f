/*
 * Gives typed access to the dialog_fragment_goddess_cert layout through the data binding library
 * and exposes two plain Views and a RecyclerView as final public fields. The subclass constructor
 * hands in views already found in the tree. The inflate methods create the tree from the layout,
 * and the bind methods wrap an existing one. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

public abstract class DialogFragmentGoddessCertBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific calls need a cast; listeners and visibility work as is.
   */
  @NonNull
  public final View btCharmCertification;

  @NonNull
  public final View ivClose;

  /**
   * Held as a RecyclerView so an adapter can be set without a cast.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The three views are stored once in final fields and do not change for the life of the binding.
   */
  protected DialogFragmentGoddessCertBinding(Object _bindingComponent, View _root, int _localFieldCount, View btCharmCertification, View ivClose, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCharmCertification = btCharmCertification;
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentGoddessCertBinding>inflateInternal(inflater, R.layout.dialog_fragment_goddess_cert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree detached.
    return ViewDataBinding.<DialogFragmentGoddessCertBinding>inflateInternal(inflater, R.layout.dialog_fragment_goddess_cert, null, false, component);
  }

  public static DialogFragmentGoddessCertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGoddessCertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout, because the lookup uses its layout id and the result is
    // cast to this type.
    return (DialogFragmentGoddessCertBinding)bind(component, view, R.layout.dialog_fragment_goddess_cert);
  }
}

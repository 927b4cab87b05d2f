/*
 * Exposes the views of the dialog_fragment_self_label layout as typed fields and creates bindings
 * for that layout. Every inflate overload ends in inflateInternal with this layout id, and every
 * bind overload ends in the base bind with the same id. The fields are filled only through the
 * protected constructor, which DialogFragmentSelfLabelBindingImpl calls.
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

public abstract class DialogFragmentSelfLabelBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers must cast to use anything beyond the View API; being
   * final, it keeps the view found when the binding was built.
   */
  @NonNull
  public final View btSave;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only subclasses call this; the view arguments must belong to the same inflated tree as _root,
   * and _localFieldCount goes unchanged to the base class.
   */
  protected DialogFragmentSelfLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, View btSave, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.recycler = recycler;
  }

  /**
   * Uses the process-wide default component; when attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelfLabelBinding>inflateInternal(inflater, R.layout.dialog_fragment_self_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root comes back detached and gets no parent
   * layout parameters until it is added somewhere.
   */
  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelfLabelBinding>inflateInternal(inflater, R.layout.dialog_fragment_self_label, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from dialog_fragment_self_label,
   * because the result is cast to this type.
   */
  public static DialogFragmentSelfLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelfLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSelfLabelBinding)bind(component, view, R.layout.dialog_fragment_self_label);
  }
}

/*
 * Exposes the confirm view and two WheelView pickers of the dialog_fragment_time_slot layout as
 * typed fields, and creates bindings for that layout. The inflate overloads choose parent,
 * attachment and component and all end in inflateInternal with this layout id; the bind overloads
 * end in the base bind with the same id. The fields are assigned only once, in the protected
 * constructor.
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
import com.contrarywind.view.WheelView;

public abstract class DialogFragmentTimeSlotBinding extends ViewDataBinding {
  /**
   * Declared as View, so only the View API is reachable without a cast.
   */
  @NonNull
  public final View btnConfirm;

  /**
   * options1 and options2 are WheelView instances from the com.contrarywind.view library, so
   * picker calls work on them without casting.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  /**
   * Arguments must come in the order btnConfirm, options1, options2, and all must belong to the
   * tree rooted at _root.
   */
  protected DialogFragmentTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnConfirm, WheelView options1, WheelView options2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.options1 = options1;
    this.options2 = options2;
  }

  /**
   * Uses the default component; if attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTimeSlotBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_slot, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller receives a detached root and must add it.
   */
  @NonNull
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTimeSlotBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_slot, null, false, component);
  }

  /**
   * The view must be the root of dialog_fragment_time_slot, because the result is cast to this
   * type.
   */
  public static DialogFragmentTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentTimeSlotBinding)bind(component, view, R.layout.dialog_fragment_time_slot);
  }
}

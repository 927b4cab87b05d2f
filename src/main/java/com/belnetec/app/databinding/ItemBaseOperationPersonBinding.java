/*
 * Exposes the item_base_operation_person layout as a binding with four public views: a head image,
 * left and right SmoothCheckBox widgets, and a nickname text. The subclass locates these views and
 * hands them to the constructor, which stores them in final fields. The static inflate and bind
 * overloads route through ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component when none is given.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.SmoothCheckBox;

public abstract class ItemBaseOperationPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SmoothCheckBox leftCheckbox;

  @NonNull
  public final SmoothCheckBox rightCheckbox;

  @NonNull
  public final TextView tvNickname;

  /**
   * The view arguments arrive in slot order 1 to 4 from the implementation's mapped array; the
   * only subclass passes 0 as the local field count, since it observes no objects.
   */
  protected ItemBaseOperationPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, SmoothCheckBox leftCheckbox, SmoothCheckBox rightCheckbox,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned once here and are final, so they keep pointing at the same views for
    // the life of the binding.
    this.ivHead = ivHead;
    this.leftCheckbox = leftCheckbox;
    this.rightCheckbox = rightCheckbox;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the row is not
    // added to it.
    return ViewDataBinding.<ItemBaseOperationPersonBinding>inflateInternal(inflater, R.layout.item_base_operation_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent leaves the inflated row detached and without parent layout params.
    return ViewDataBinding.<ItemBaseOperationPersonBinding>inflateInternal(inflater, R.layout.item_base_operation_person, null, false, component);
  }

  @NonNull
  public static ItemBaseOperationPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseOperationPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up under item_base_operation_person's id, so it should be that layout's
    // root for the four views to be found.
    return (ItemBaseOperationPersonBinding)bind(component, view, R.layout.item_base_operation_person);
  }
}

/*
 * Typed handle on the item_step layout, exposing two plain Views named as the left and right
 * lines, plus one TextView. Instances come from inflating the layout or from binding a view that
 * already contains it. Each overload reaches a ViewDataBinding helper keyed by R.layout.item_step,
 * and the overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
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

import com.belnetec.app.R;

public abstract class ItemStepBinding extends ViewDataBinding {
  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvText;

  /**
   * Takes the views in the order leftLine, rightLine, tvText. That differs from their slot order
   * in the subclass map, so the subclass passes slots 1, 3 and 2.
   */
  protected ItemStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftLine, View rightLine, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStepBinding>inflateInternal(inflater, R.layout.item_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and attachToRoot false, the same as the
   * single-argument overload.
   */
  @Deprecated
  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStepBinding>inflateInternal(inflater, R.layout.item_step, null, false, component);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStepBinding)bind(component, view, R.layout.item_step);
  }
}

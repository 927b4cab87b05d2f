/*
 * Exposes the two views of the city selection item, an ImageView and an RTextView, as public final
 * fields. Static factories either inflate R.layout.item_city_select or attach to a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoveCity;

  @NonNull
  public final RTextView tvName;

  /**
   * Runs the base constructor with the root and the observed field count before storing the views,
   * so subclasses must pass views already found in that root.
   */
  protected ItemCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoveCity, RTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoveCity = ivRemoveCity;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCitySelectBinding>inflateInternal(inflater, R.layout.item_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemCitySelectBinding>inflateInternal(inflater, R.layout.item_city_select, null, false, component);
  }

  @NonNull
  public static ItemCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCitySelectBinding)bind(component, view, R.layout.item_city_select);
  }
}

/*
 * Typed access to the item_no_certified layout: it keeps the image view and three text views from
 * one inflated copy of that layout, and it offers static factories to create or attach such a
 * binding. Each inflate path ends in ViewDataBinding.inflateInternal and each bind path ends in
 * ViewDataBinding.bind, always with R.layout.item_no_certified. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one. The view fields are final and set only in the constructor, so a subclass must hand over
 * every view when it calls super.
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

public abstract class ItemNoCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDetailedDescription;

  @NonNull
  public final TextView tvQuickDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemNoCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvDetailedDescription, TextView tvQuickDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvDetailedDescription = tvDetailedDescription;
    this.tvQuickDescription = tvQuickDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters for the item's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoCertifiedBinding>inflateInternal(inflater, R.layout.item_no_certified, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root whose layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ItemNoCertifiedBinding>inflateInternal(inflater, R.layout.item_no_certified, null, false, component);
  }

  @NonNull
  public static ItemNoCertifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoCertifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of an
    // item_no_certified layout.
    return (ItemNoCertifiedBinding)bind(component, view, R.layout.item_no_certified);
  }
}

/*
 * Binding over R.layout.my_button that exposes its image view and its text view. Every factory
 * ends in inflateInternal or bind with that layout. The short forms supply DataBindingUtil's
 * default component, so callers need only an inflater and, for a merge layout, a parent to attach
 * to.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

/**
 * Binding for R.layout.my_button. Fields are the two top-level views of that merge
 * layout, each assigned once in the constructor.
 */
public abstract class CombinationButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  protected CombinationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a merge layout, LayoutInflater accepts only a non-null root with attachToRoot true. Any
    // other combination throws when inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CombinationButtonBinding>inflateInternal(inflater, R.layout.my_button, root, attachToRoot, component);
  }

  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and attachToRoot false, a combination LayoutInflater rejects for a
    // merge layout. Use the overload that takes a parent in that case.
    return ViewDataBinding.<CombinationButtonBinding>inflateInternal(inflater, R.layout.my_button, null, false, component);
  }

  public static CombinationButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CombinationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from my_button; no new views are created.
    return (CombinationButtonBinding)bind(component, view, R.layout.my_button);
  }
}

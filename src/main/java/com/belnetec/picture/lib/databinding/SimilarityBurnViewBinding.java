/*
 * Abstract binding type for the similarity_burn_view layout, exposing only static factories. Any
 * overload that leaves out the component supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated variant. That variant passes this layout's id to
 * ViewDataBinding.inflateInternal, or to the protected bind for a view that already exists. The
 * constructor forwards its three arguments unchanged to ViewDataBinding.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

/**
 * Binding for R.layout.similarity_burn_view. Every field is assigned once in the constructor.
 */
public abstract class SimilarityBurnViewBinding extends ViewDataBinding {
  protected SimilarityBurnViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimilarityBurnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarityBurnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces this layout and no other.
    return ViewDataBinding.<SimilarityBurnViewBinding>inflateInternal(inflater, R.layout.similarity_burn_view, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarityBurnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarityBurnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent applies no parent layout params, and the root view stays
    // unattached until the caller adds it.
    return ViewDataBinding.<SimilarityBurnViewBinding>inflateInternal(inflater, R.layout.similarity_burn_view, null, false, component);
  }

  public static SimilarityBurnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarityBurnViewBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here; the given view must come from this layout for the cast to this
    // type to succeed.
    return (SimilarityBurnViewBinding)bind(component, view, R.layout.similarity_burn_view);
  }
}

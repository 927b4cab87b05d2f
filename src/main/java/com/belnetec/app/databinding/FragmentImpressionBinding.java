/*
 * Holds typed references to six views of the fragment_impression layout, two RecyclerViews and
 * four TextViews. It supplies factories that inflate that layout or bind a view already inflated
 * from it. The fields are final and set once by the subclass constructor, so callers can read them
 * directly once inflate or bind returns. Non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which resolve the concrete class through
 * R.layout.fragment_impression.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;

public abstract class FragmentImpressionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView badImpressionRecycler;

  @NonNull
  public final RecyclerView goodImpressionRecycler;

  @NonNull
  public final TextView tvBadImpression;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodImpression;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in this parameter order; two views of the same type swapped
   * here would compile but land in the wrong fields.
   */
  protected FragmentImpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView badImpressionRecycler, RecyclerView goodImpressionRecycler,
      TextView tvBadImpression, TextView tvConfirm, TextView tvGoodImpression, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badImpressionRecycler = badImpressionRecycler;
    this.goodImpressionRecycler = goodImpressionRecycler;
    this.tvBadImpression = tvBadImpression;
    this.tvConfirm = tvConfirm;
    this.tvGoodImpression = tvGoodImpression;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout params without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated tree; when attachToRoot is true, the tree is already a
    // child of root.
    return ViewDataBinding.<FragmentImpressionBinding>inflateInternal(inflater, R.layout.fragment_impression, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<FragmentImpressionBinding>inflateInternal(inflater, R.layout.fragment_impression, null, false, component);
  }

  public static FragmentImpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_impression tree, because the binder is looked up by
    // that layout id.
    return (FragmentImpressionBinding)bind(component, view, R.layout.fragment_impression);
  }
}

/*
 * Exposes the three views of the dialog_fragment_system_recommend_foucs_list layout as typed
 * fields and creates bindings for that layout. The inflate overloads differ only in parent,
 * attachment and component and all call inflateInternal with this layout id; the bind overloads
 * call the base bind with the same id. The protected constructor, used by
 * DialogFragmentSystemRecommendFoucsListBindingImpl, sets each field once.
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

public abstract class DialogFragmentSystemRecommendFoucsListBinding extends ViewDataBinding {
  /**
   * Typed as View, so checked-state calls need a cast by the caller; tvNextTime is also a plain
   * View.
   */
  @NonNull
  public final View cbFocus;

  /**
   * Typed as RecyclerView, so an adapter and layout manager can be set on it directly.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View tvNextTime;

  /**
   * The order cbFocus, recycler, tvNextTime must follow the slot order 1, 2, 3 used by the
   * subclass.
   */
  protected DialogFragmentSystemRecommendFoucsListBinding(Object _bindingComponent, View _root, int _localFieldCount, View cbFocus, RecyclerView recycler, View tvNextTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFocus = cbFocus;
    this.recycler = recycler;
    this.tvNextTime = tvNextTime;
  }

  /**
   * Delegates with the default component; if attachToRoot is false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSystemRecommendFoucsListBinding>inflateInternal(inflater, R.layout.dialog_fragment_system_recommend_foucs_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned detached with no parent layout parameters.
   */
  @NonNull
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSystemRecommendFoucsListBinding>inflateInternal(inflater, R.layout.dialog_fragment_system_recommend_foucs_list, null, false, component);
  }

  /**
   * Requires the root of dialog_fragment_system_recommend_foucs_list, because the result is cast
   * to this type.
   */
  public static DialogFragmentSystemRecommendFoucsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSystemRecommendFoucsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentSystemRecommendFoucsListBinding)bind(component, view, R.layout.dialog_fragment_system_recommend_foucs_list);
  }
}

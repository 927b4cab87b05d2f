/*
 * Holds typed references to the four views of the dialog_fragment_vip_privilege_prepay layout: a
 * title, a close icon, a RecyclerView, and the iHaveKnown button. Static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. A concrete subclass must locate the views and pass them to
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogFragmentVipPrivilegePrepayBinding extends ViewDataBinding {
  @NonNull
  public final RTextView iHaveKnown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callers supply views already located in the layout, and rn is passed to ViewDataBinding as the
   * count of local observable fields.
   */
  protected DialogFragmentVipPrivilegePrepayBinding(Object unused, View root, int rn,
      RTextView iHaveKnown, ImageView ivClose, RecyclerView recycler, TextView tvTitle) {
    super(unused, root, rn);
    this.iHaveKnown = iHaveKnown;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  /**
   * Root is required; with attachToRoot false it only supplies layout params for the inflated
   * root.
   */
  @NonNull
  public static DialogFragmentVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVipPrivilegePrepayBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_privilege_prepay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, the same as the parentless public overload.
    return ViewDataBinding.<DialogFragmentVipPrivilegePrepayBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_privilege_prepay, null, false, component);
  }

  public static DialogFragmentVipPrivilegePrepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVipPrivilegePrepayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_fragment_vip_privilege_prepay,
    // the layout id passed to ViewDataBinding.bind.
    return (DialogFragmentVipPrivilegePrepayBinding)bind(component, view, R.layout.dialog_fragment_vip_privilege_prepay);
  }
}

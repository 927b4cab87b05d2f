/*
 * Declares typed view fields for the gender choice tip layout, along with static ways to obtain
 * them. Each inflate overload ends in inflateInternal with R.layout.dialog_choose_gender_tip. Each
 * bind overload casts what the parent's bind builds for an existing view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The three fields are final and
 * are set once through the protected constructor by the concrete subclass.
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

public abstract class DialogChooseGenderTipBinding extends ViewDataBinding {
  @NonNull
  public final View btSubmit;

  @NonNull
  public final View tvReChoose;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields, and the subclass in this package passes 0.
   */
  protected DialogChooseGenderTipBinding(Object _bindingComponent, View _root, int _localFieldCount, View btSubmit, View tvReChoose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.tvReChoose = tvReChoose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGenderTipBinding>inflateInternal(inflater, R.layout.dialog_choose_gender_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<DialogChooseGenderTipBinding>inflateInternal(inflater, R.layout.dialog_choose_gender_tip, null, false, component);
  }

  public static DialogChooseGenderTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGenderTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent's bind which binding to build for view, and the result is
    // then cast to this type.
    return (DialogChooseGenderTipBinding)bind(component, view, R.layout.dialog_choose_gender_tip);
  }
}

/*
 * Declares the binding type for the setting_item layout. Each public final field holds one child
 * view, set once by the constructor that SettingItemBindingImpl calls after it finds the views.
 * The static inflate overloads all lead into ViewDataBinding.inflateInternal with
 * R.layout.setting_item, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take a component.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final TextView cqContent;

  @NonNull
  public final TextView cqTitle;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ConstraintLayout settingContentContainer;

  @NonNull
  public final View settingDivider;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final RTextView tvRemark;

  /**
   * Receives views the subclass has already found. _bindingComponent, _root and _localFieldCount
   * go straight to ViewDataBinding, and every view field is fixed here because none of them can be
   * reassigned later.
   */
  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox checkbox, TextView cqContent, TextView cqTitle, Space endSpace, ImageView image,
      ImageView ivRight, ImageView ivTitleRight, ConstraintLayout settingContentContainer,
      View settingDivider, Space space1, Space startSpace, SwitchButton switchButton,
      RTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.cqContent = cqContent;
    this.cqTitle = cqTitle;
    this.endSpace = endSpace;
    this.image = image;
    this.ivRight = ivRight;
    this.ivTitleRight = ivTitleRight;
    this.settingContentContainer = settingContentContainer;
    this.settingDivider = settingDivider;
    this.space1 = space1;
    this.startSpace = startSpace;
    this.switchButton = switchButton;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // parameters and leaves the new view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the item view gets no parent layout parameters until it
    // is added to a parent somewhere.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, null, false, component);
  }

  public static SettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated setting_item layout, because the
    // layout id passed in is fixed.
    return (SettingItemBinding)bind(component, view, R.layout.setting_item);
  }
}

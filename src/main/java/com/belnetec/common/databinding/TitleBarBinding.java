/*
 * Declares the binding type for the custom_title_bar layout. It holds thirteen child views of the
 * title bar as public final fields, set once in the constructor by TitleBarBindingImpl. The
 * inflate overloads inflate R.layout.custom_title_bar through ViewDataBinding.inflateInternal,
 * either under a given parent or detached, while bind wraps views that were inflated elsewhere.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, so both paths end in the same calls.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;
import com.belnetec.common.widget.SmartTextView;
import com.ruffian.library.widget.RTextView;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout clTitleContent;

  @NonNull
  public final ConstraintLayout clTitleLeft;

  @NonNull
  public final ConstraintLayout clTitleRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final ImageView titleIvArrow;

  @NonNull
  public final Space topStatusBar;

  @NonNull
  public final SmartTextView tvLeft;

  @NonNull
  public final SmartTextView tvRight;

  @NonNull
  public final RTextView tvSubTitleBottom;

  @NonNull
  public final SmartTextView tvTitle;

  /**
   * Takes views in the order TitleBarBindingImpl casts them from its bindings array. Swapping two
   * arguments of the same type, such as tvLeft and tvRight, would still compile but would bind the
   * wrong views.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, ConstraintLayout clTitleContent, ConstraintLayout clTitleLeft,
      ConstraintLayout clTitleRight, ImageView ivLeft, ImageView ivRight, View titleBarLine,
      ImageView titleIvArrow, Space topStatusBar, SmartTextView tvLeft, SmartTextView tvRight,
      RTextView tvSubTitleBottom, SmartTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.clTitleContent = clTitleContent;
    this.clTitleLeft = clTitleLeft;
    this.clTitleRight = clTitleRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.titleBarLine = titleBarLine;
    this.titleIvArrow = titleIvArrow;
    this.topStatusBar = topStatusBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubTitleBottom = tvSubTitleBottom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes root and attachToRoot to LayoutInflater unchanged.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.custom_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the title bar is inflated detached, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.custom_title_bar, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to TitleBarBinding, so view must come from custom_title_bar for the cast
    // to hold.
    return (TitleBarBinding)bind(component, view, R.layout.custom_title_bar);
  }
}

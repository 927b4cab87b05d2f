/*
 * Gives typed access to the views of R.layout.activity_burn_after_reading: a ViewPager2 preview
 * pager, a countdown RTextView, and a ConstraintLayout holding an image and a tip text. A subclass
 * sets the five final fields once through the protected constructor. The static inflate overloads
 * build a new view tree via ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing one via ViewDataBinding.bind. Both pass the default binding component unless the
 * deprecated forms receive one explicitly.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract so the binding library can return the concrete subclass registered for this layout id.
 */
public abstract class ActivityBurnAfterReadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBurnAfterReading;

  @NonNull
  public final ImageView ivLeftBurnAfterReading;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final RTextView tvCountdown;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameter order is alphabetical by field name; a subclass must pass its views in this order,
   * and _localFieldCount tells ViewDataBinding how many observed fields exist.
   */
  protected ActivityBurnAfterReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBurnAfterReading, ImageView ivLeftBurnAfterReading,
      ViewPager2 previewPager, RTextView tvCountdown, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBurnAfterReading = clBurnAfterReading;
    this.ivLeftBurnAfterReading = ivLeftBurnAfterReading;
    this.previewPager = previewPager;
    this.tvCountdown = tvCountdown;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater	inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds
    // binding.getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater	inflater,
      @Nullable Object component) {
    // A new view tree is created on each call; component may be null, per its annotation.
    return ViewDataBinding.<ActivityBurnAfterReadingBinding>inflateInternal(inflater, R.layout.activity_burn_after_reading, null, false, component);
  }

  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBurnAfterReadingBinding>inflateInternal(inflater, R.layout.activity_burn_after_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBurnAfterReadingBinding bind(@NonNull View view) {
    // Use on a tree already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBurnAfterReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.activity_burn_after_reading; the library picks
    // the binding class by that layout id.
    return (ActivityBurnAfterReadingBinding)bind(component, view, R.layout.activity_burn_after_reading);
  }
}

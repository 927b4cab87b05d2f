/*
 * Holds typed references to the five views of the activity_dynamic_notification layout. They are
 * filled once by the protected constructor when a concrete subclass is built through the static
 * inflate or bind factories. Each factory passes this layout's resource id to ViewDataBinding, and
 * those without a component use DataBindingUtil's default.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDynamicNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSendDynamic;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument is stored in the field of the same name. All five parameters have distinct
   * types, so a reordered call fails to compile instead of misbinding.
   */
  protected ActivityDynamicNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btSendDynamic, MagicIndicator indicator,
      FrameLayout ivBack, ConstraintLayout titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendDynamic = btSendDynamic;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dynamic_notification, and the type argument types
    // its result as this class.
    return ViewDataBinding.<ActivityDynamicNotificationBinding>inflateInternal(inflater, R.layout.activity_dynamic_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicNotificationBinding>inflateInternal(inflater, R.layout.activity_dynamic_notification, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ActivityDynamicNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result.
    return (ActivityDynamicNotificationBinding)bind(component, view, R.layout.activity_dynamic_notification);
  }
}

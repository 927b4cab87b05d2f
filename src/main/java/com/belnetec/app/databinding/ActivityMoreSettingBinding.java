/*
 * Holds typed references to the setting rows and title bar of the activity_more_setting layout,
 * and creates or attaches them through static factories. The inflate overloads load that layout
 * through the data binding library, and the bind overloads wrap a view tree that already exists.
 * Overloads without a component argument pass DataBindingUtil's default one. The subclass fills
 * the final fields once in the protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;

public abstract class ActivityMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem accountCancellation;

  @NonNull
  public final SettingItem cleanCache;

  @NonNull
  public final SettingItem personalizedRecommendations;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount goes to the parent unchanged; the four views are only stored.
   */
  protected ActivityMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem accountCancellation, SettingItem cleanCache,
      SettingItem personalizedRecommendations, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellation = accountCancellation;
    this.cleanCache = cleanCache;
    this.personalizedRecommendations = personalizedRecommendations;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, null, false, component);
  }

  public static ActivityMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id handed to bind is this class's own layout, which is what lets the cast hold.
    return (ActivityMoreSettingBinding)bind(component, view, R.layout.activity_more_setting);
  }
}

package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view references for the activity_release layout: a TabLayout and a ViewPager2. The
 * constructor receives both already cast, so each field type must match its view's class in the
 * layout.
 */
public abstract class ActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout releaseTabLayout;

  @NonNull
  public final ViewPager2 releaseViewPage2;

  /**
   * The tab layout comes before the pager in this parameter list. A subclass must keep that order.
   */
  protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout releaseTabLayout, ViewPager2 releaseViewPage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.releaseTabLayout = releaseTabLayout;
    this.releaseViewPage2 = releaseViewPage2;
  }

  /**
   * Inflates with the default binding component. With attachToRoot true, root must be non-null and
   * receives the new tree. With false, root only supplies layout params.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root viewgroup to which the layout will be attached if attachToRoot is true.
   * @param attachToRoot Whether or not the new binding should be attached to the container.
   * @param component DataBindingComponent to replace the DataBindingComponent in the generated
   * binding.
   * @return An inflated binding for the given layout.
   */
  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReleaseBinding)inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element go unresolved.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component DataBindingComponent to replace the DataBindingComponent in the generated
   * binding.
   * @return An inflated binding for the given layout.
   */
  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReleaseBinding)inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_release layout.
   */
  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @param view The view to be bound.
   * @param component DataBindingComponent to replace the DataBindingComponent in the generated
   * binding.
   * @return A binding for the given view.
   */
  @Deprecated
  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
  }
}

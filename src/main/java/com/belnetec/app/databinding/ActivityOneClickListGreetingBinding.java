/*
 * Declares the button, list, refresh container and title bar of a greeting list layout, plus the
 * factories that inflate or attach a binding for it. inflate calls ViewDataBinding.inflateInternal
 * with activity_one_click_list_greeting, and bind looks up a binding on an existing root. The
 * shorter overloads supply DataBindingUtil's default component. The four view fields are final and
 * assigned once in the protected constructor.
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
import com.belnetec.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOneClickListGreetingBinding extends ViewDataBinding {
  @NonNull
  public final View btGreeting;

  @NonNull
  public final RecyclerView greetingRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Argument order matters: subclasses pass btGreeting, greetingRecycler, refreshLayout and
   * titleBar in that sequence.
   */
  protected ActivityOneClickListGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount, View btGreeting, RecyclerView greetingRecycler, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGreeting = btGreeting;
    this.greetingRecycler = greetingRecycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityOneClickListGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickListGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityOneClickListGreetingBinding>inflateInternal(inflater, R.layout.activity_one_click_list_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneClickListGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickListGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityOneClickListGreetingBinding>inflateInternal(inflater, R.layout.activity_one_click_list_greeting, null, false, component);
  }

  public static ActivityOneClickListGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneClickListGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of that layout and casts the found binding to this type.
    return (ActivityOneClickListGreetingBinding)bind(component, view, R.layout.activity_one_click_list_greeting);
  }
}

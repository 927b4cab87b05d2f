/*
 * Gives typed access to the four views of the activity_follows_and_fans layout: a TitleBar, a
 * MagicIndicator, a plain divider view and a ViewPager2. The static inflate and bind methods go
 * through the data binding library, which builds the concrete subclass and passes the found views
 * into the protected constructor, where they are kept in final fields. The binding only holds
 * references, so connecting the indicator to the pager is left to the caller.
 */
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
import com.belnetec.common.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFollowsAndFansBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the order the subclass casts its bindings array, not the order of the slots:
   * indicator comes first but is slot 2.
   */
  protected ActivityFollowsAndFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, View line, TitleBar titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.line = line;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the same layout; attachToRoot true adds the tree to root, while false lets
    // root supply layout parameters only.
    return ViewDataBinding.<ActivityFollowsAndFansBinding>inflateInternal(inflater, R.layout.activity_follows_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view has no container layout parameters until it is added somewhere.
    return ViewDataBinding.<ActivityFollowsAndFansBinding>inflateInternal(inflater, R.layout.activity_follows_and_fans, null, false, component);
  }

  public static ActivityFollowsAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowsAndFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects which binding class the library
    // creates, which is why the cast matches.
    return (ActivityFollowsAndFansBinding)bind(component, view, R.layout.activity_follows_and_fans);
  }
}

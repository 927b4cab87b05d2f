/*
 * Exposes the three views of the activity_my_wechat_list layout as final fields: a RecyclerView, a
 * SmartRefreshLayout wrapping it in the layout, and a TitleBar. The static inflate overloads
 * create a new tree, and the bind overloads wrap a tree that already exists. Both routes call
 * ViewDataBinding with the fixed layout id, which builds the concrete subclass and passes it the
 * located views. Callers that give no component get DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMyWechatListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only a subclass calls this, once it has located all three views. Arguments are assigned in
   * order, and the local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityMyWechatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the new tree is
    // added under root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is checked only by the generic type, so the result matches only because the layout
    // id names this binding's layout.
    return ViewDataBinding.<ActivityMyWechatListBinding>inflateInternal(inflater, R.layout.activity_my_wechat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWechatListBinding>inflateInternal(inflater, R.layout.activity_my_wechat_list, null, false, component);
  }

  public static ActivityMyWechatListBinding bind(@NonNull View view) {
    // Expects the root of an activity_my_wechat_list tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityMyWechatListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWechatListBinding)bind(component, view, R.layout.activity_my_wechat_list);
  }
}

/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_my_attention_list layout as
 * typed final fields. Each static inflate and bind overload resolves to a ViewDataBinding call
 * with R.layout.fragment_my_attention_list. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used. The resulting concrete binding supplies the views
 * to the protected constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyAttentionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigned once; the subclass passes the views from the inflated tree along with its count of
   * observed local fields.
   */
  protected FragmentMyAttentionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_attention_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's XML layout params are not applied against
    // any container; the caller attaches getRoot() later.
    return ViewDataBinding.<FragmentMyAttentionListBinding>inflateInternal(inflater, R.layout.fragment_my_attention_list, null, false, component);
  }

  @NonNull
  public static FragmentMyAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_attention_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree becomes a child of root at once; otherwise root only
    // helps with layout params.
    return ViewDataBinding.<FragmentMyAttentionListBinding>inflateInternal(inflater, R.layout.fragment_my_attention_list, root, attachToRoot, component);
  }

  public static FragmentMyAttentionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyAttentionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from fragment_my_attention_list; the layout
    // id guides the library to the matching binding that this cast expects.
    return (FragmentMyAttentionListBinding)bind(component, view, R.layout.fragment_my_attention_list);
  }
}

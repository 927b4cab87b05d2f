/*
 * Exposes four views of the commonly used item as public final fields: an ImageView, a TextView, a
 * Space and an RTextView. Static factories inflate R.layout.item_commonly_used or bind a view made
 * from it. The forms without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms, which call ViewDataBinding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemCommonlyUsedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Space spaceUnread;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvUnreadNum;

  /**
   * Stores the views after the base constructor has registered the root, so each field refers to a
   * view inside that root.
   */
  protected ItemCommonlyUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, Space spaceUnread, TextView tvName, RTextView tvUnreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.spaceUnread = spaceUnread;
    this.tvName = tvName;
    this.tvUnreadNum = tvUnreadNum;
  }

  @NonNull
  public static ItemCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonlyUsedBinding>inflateInternal(inflater, R.layout.item_commonly_used, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root has no parent
    // until the caller adds it.
    return ViewDataBinding.<ItemCommonlyUsedBinding>inflateInternal(inflater, R.layout.item_commonly_used, null, false, component);
  }

  @NonNull
  public static ItemCommonlyUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonlyUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id. The cast relies on the view belonging to
    // item_commonly_used.
    return (ItemCommonlyUsedBinding)bind(component, view, R.layout.item_commonly_used);
  }
}

/*
 * Gives typed access to the item_simple_comment layout, exposing its single TextView. Each static
 * method either inflates that layout or attaches to a view that already holds it, and every path
 * ends in a ViewDataBinding helper keyed by R.layout.item_simple_comment. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take it explicitly.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemSimpleCommentBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view mapped for tv_simple_comment. Callers set
   * its text directly, because executeBindings writes nothing into it.
   */
  @NonNull
  public final TextView tvSimpleComment;

  protected ItemSimpleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSimpleComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSimpleComment = tvSimpleComment;
  }

  @NonNull
  public static ItemSimpleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleCommentBinding>inflateInternal(inflater, R.layout.item_simple_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
   * caller adds it to a container.
   */
  @NonNull
  public static ItemSimpleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleCommentBinding>inflateInternal(inflater, R.layout.item_simple_comment, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated layout instead of inflating a new one.
   */
  @NonNull
  public static ItemSimpleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimpleCommentBinding)bind(component, view, R.layout.item_simple_comment);
  }
}

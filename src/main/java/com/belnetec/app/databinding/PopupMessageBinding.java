/*
 * Exposes the four views of the popup_message layout as final public fields: btReply,
 * ivMessageAvatar and two HtmlTextViews. It provides static factories to inflate the layout or
 * bind an existing tree to it. Each factory resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.popup_message. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The returned subclass supplies the views through the
 * protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.HtmlTextView;
import com.ruffian.library.widget.RTextView;

public abstract class PopupMessageBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btReply;

  @NonNull
  public final ImageFilterView ivMessageAvatar;

  /**
   * Both text fields are typed as HtmlTextView, so the views with these ids must be of that class,
   * or the subclass cast fails.
   */
  @NonNull
  public final HtmlTextView tvMessageNickname;

  @NonNull
  public final HtmlTextView tvMessageSummary;

  /**
   * Parameters are alphabetical by field name, so btReply comes first even though the subclass
   * finds it in the last slot.
   */
  protected PopupMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btReply, ImageFilterView ivMessageAvatar, HtmlTextView tvMessageNickname,
      HtmlTextView tvMessageSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReply = btReply;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvMessageNickname = tvMessageNickname;
    this.tvMessageSummary = tvMessageSummary;
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMessageBinding>inflateInternal(inflater, R.layout.popup_message, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and without container
    // layout parameters.
    return ViewDataBinding.<PopupMessageBinding>inflateInternal(inflater, R.layout.popup_message, null, false, component);
  }

  public static PopupMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a popup_message layout.
    return (PopupMessageBinding)bind(component, view, R.layout.popup_message);
  }
}

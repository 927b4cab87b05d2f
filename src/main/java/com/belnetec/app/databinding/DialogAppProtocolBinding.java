/*
 * Gives typed access to the views of R.layout.dialog_app_protocol (a title, a SmartRefreshLayout,
 * a WebView and agree and disagree controls) and static ways to inflate or bind that layout. Every
 * overload without a component resolves DataBindingUtil.getDefaultComponent() first. The matching
 * deprecated overload then passes R.layout.dialog_app_protocol to ViewDataBinding. The fields are
 * final and are set only by the protected constructor, which a subclass calls with the views it
 * found.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogAppProtocolBinding extends ViewDataBinding {
  /**
   * An RTextView, while btnDisagree is a plain TextView, so RTextView methods are available only
   * on the agree control.
   */
  @NonNull
  public final RTextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A WebView; the binding only holds the reference and loads no content.
   */
  @NonNull
  public final WebView scrollProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in field order btnAgree, btnDisagree, refreshLayout, scrollProtocol, tvTitle;
   * btnDisagree and tvTitle are both TextView, so swapping them would pass every cast.
   */
  protected DialogAppProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnAgree, TextView btnDisagree, SmartRefreshLayout refreshLayout,
      WebView scrollProtocol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.refreshLayout = refreshLayout;
    this.scrollProtocol = scrollProtocol;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is looked up on each call, not cached here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogAppProtocolBinding>inflateInternal(inflater, R.layout.dialog_app_protocol, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflater ignores the root's layout_* attributes and the view is
    // left unattached.
    return ViewDataBinding.<DialogAppProtocolBinding>inflateInternal(inflater, R.layout.dialog_app_protocol, null, false, component);
  }

  public static DialogAppProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this abstract type; view should be the root of a
    // dialog_app_protocol tree.
    return (DialogAppProtocolBinding)bind(component, view, R.layout.dialog_app_protocol);
  }
}

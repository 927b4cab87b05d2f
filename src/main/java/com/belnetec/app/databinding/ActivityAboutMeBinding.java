/*
 * Holds typed references to the four views of the activity_about_me layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the data
 * binding runtime picks the concrete subclass. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSave;

  @NonNull
  public final REditText edit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMaxLength;

  /**
   * The subclass constructor casts the views before passing them in. _localFieldCount is the
   * number of observable fields the subclass watches, and it goes straight to ViewDataBinding.
   */
  protected ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btSave, REditText edit, TitleBar titleBar, TextView tvMaxLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.edit = edit;
    this.titleBar = titleBar;
    this.tvMaxLength = tvMaxLength;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This follows LayoutInflater rules: with attachToRoot false the parent only supplies layout
    // params, and with true the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must place the returned root itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, null, false, component);
  }

  public static ActivityAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The plain cast requires that the view be the root of an inflated activity_about_me layout.
    return (ActivityAboutMeBinding)bind(component, view, R.layout.activity_about_me);
  }
}

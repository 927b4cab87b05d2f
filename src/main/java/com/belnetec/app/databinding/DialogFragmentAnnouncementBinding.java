/*
 * Declares typed fields for the announcement dialog's confirm view and announcement text, along
 * with static factories. The inflate overloads end in inflateInternal with
 * R.layout.dialog_fragment_announcement. The bind overloads cast the parent's bind result for an
 * existing view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Both fields are final and are set once by the subclass
 * through the protected constructor.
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

public abstract class DialogFragmentAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final View btIKnow;

  @NonNull
  public final TextView tvAnnouncement;

  /**
   * btIKnow and tvAnnouncement arrive from slots 1 and 2 in the subclass, in that order.
   */
  protected DialogFragmentAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, View btIKnow, TextView tvAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.tvAnnouncement = tvAnnouncement;
  }

  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_fragment_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<DialogFragmentAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_fragment_announcement, null, false, component);
  }

  public static DialogFragmentAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind picks the binding by layout id, and this method narrows the type.
    return (DialogFragmentAnnouncementBinding)bind(component, view, R.layout.dialog_fragment_announcement);
  }
}

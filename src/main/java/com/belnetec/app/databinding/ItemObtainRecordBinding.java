/*
 * Typed handle for the item_obtain_record layout, holding its amount view, an RTextView from the
 * ruffian widget library, and two plain text views. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal and bind overloads wrap an existing root through
 * ViewDataBinding.bind, each passing R.layout.item_obtain_record. Calls that omit a component
 * substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking
 * versions.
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
import com.ruffian.library.widget.RTextView;

public abstract class ItemObtainRecordBinding extends ViewDataBinding {
  @NonNull
  public final RTextView amount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  /**
   * The three views arrive from the subclass already cast; the fields are final and never
   * reassigned.
   */
  protected ItemObtainRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView amount, TextView tvTime, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row joins root immediately or only borrows its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObtainRecordBinding>inflateInternal(inflater, R.layout.item_obtain_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemObtainRecordBinding>inflateInternal(inflater, R.layout.item_obtain_record, null, false, component);
  }

  @NonNull
  public static ItemObtainRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObtainRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is resolved for the view, so the view must come from
    // item_obtain_record.
    return (ItemObtainRecordBinding)bind(component, view, R.layout.item_obtain_record);
  }
}

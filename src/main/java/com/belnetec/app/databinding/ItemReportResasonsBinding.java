/*
 * Declares the three views of the item_report_resasons layout as public final fields: a
 * SmoothCheckBox, an ImageView and a TextView for the reason text. Static factories inflate that
 * layout or wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to @Deprecated overloads, which use ViewDataBinding's
 * inflateInternal or bind.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.SmoothCheckBox;

public abstract class ItemReportResasonsBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final TextView tvReportReason;

  /**
   * A concrete subclass passes the checkbox, image and text views it found, in that order, with
   * its count of observable fields.
   */
  protected ItemReportResasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox checkbox, ImageView ivArr, TextView tvReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivArr = ivArr;
    this.tvReportReason = tvReportReason;
  }

  @NonNull
  public static ItemReportResasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent. With false, parent only supplies
    // layout parameters, and a null parent supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportResasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_report_resasons and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<ItemReportResasonsBinding>inflateInternal(inflater, R.layout.item_report_resasons, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReportResasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportResasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemReportResasonsBinding>inflateInternal(inflater, R.layout.item_report_resasons, null, false, component);
  }

  public static ItemReportResasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportResasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an item_report_resasons layout; that layout id
    // tells the base class which binding type to create.
    return (ItemReportResasonsBinding)bind(component, view, R.layout.item_report_resasons);
  }
}

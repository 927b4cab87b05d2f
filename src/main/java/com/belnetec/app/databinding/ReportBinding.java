/*
 * Exposes nine views of the activity_report layout as final fields, among them two RecyclerViews,
 * a SmartRefreshLayout, an EditText and a TitleBar, and provides static inflate and bind methods
 * that return this type. The subclass maps the views and passes them to the protected constructor,
 * which stores them once. Each public overload without a component forwards to a deprecated one
 * with DataBindingUtil's default component. Those deprecated overloads pass
 * R.layout.activity_report, not a layout named after this class, to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReportBinding extends ViewDataBinding {
  /**
   * groupPhoto is typed as a plain View, so only View methods are reachable through it without a
   * cast.
   */
  @NonNull
  public final View groupPhoto;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText reportOtherReason;

  @NonNull
  public final RecyclerView reportReasonsRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMaxTips;

  @NonNull
  public final TextView tvPhotoEvidenceNum;

  @NonNull
  public final TextView tvReportScreenshot;

  /**
   * Parameters are in field-name order, and the subclass passes slots 1 to 9 in exactly that
   * order.
   */
  protected ReportBinding(Object _bindingComponent, View _root, int _localFieldCount, View groupPhoto, RecyclerView picRecycler, SmartRefreshLayout refreshLayout, EditText reportOtherReason, RecyclerView reportReasonsRecycler, TitleBar titleBar, TextView tvMaxTips, TextView tvPhotoEvidenceNum, TextView tvReportScreenshot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPhoto = groupPhoto;
    this.picRecycler = picRecycler;
    this.refreshLayout = refreshLayout;
    this.reportOtherReason = reportOtherReason;
    this.reportReasonsRecycler = reportReasonsRecycler;
    this.titleBar = titleBar;
    this.tvMaxTips = tvMaxTips;
    this.tvPhotoEvidenceNum = tvPhotoEvidenceNum;
    this.tvReportScreenshot = tvReportScreenshot;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here is activity_report, and it decides which binding class is built for the
    // inflated view.
    return ViewDataBinding.<ReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // params.
    return ViewDataBinding.<ReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the same layout id, and the cast expects the view to come from
    // activity_report.
    return (ReportBinding)bind(component, view, R.layout.activity_report);
  }
}

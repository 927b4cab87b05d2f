/*
 * Exposes five views of R.layout.activity_feedback_and_suggestions: an edit box, a picture list, a
 * title bar and two text views. The layout name differs from the class name, so look for that
 * layout when editing these views. The inflate and bind overloads pass that layout id to
 * ViewDataBinding and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvQuestionScreenshot;

  /**
   * Assigns each view exactly as passed. The subclass decides which mapped slot feeds which field,
   * so the argument order here must match what it passes.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText feedbackEdit, RecyclerView picRecycler, TitleBar titleBar, TextView tvLimitNum, TextView tvQuestionScreenshot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEdit = feedbackEdit;
    this.picRecycler = picRecycler;
    this.titleBar = titleBar;
    this.tvLimitNum = tvLimitNum;
    this.tvQuestionScreenshot = tvQuestionScreenshot;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With it false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must have data-binding tags for inflateInternal to return a binding of
    // this type.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback_and_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback_and_suggestions, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding resolved for this layout id is of another type.
    return (FeedbackBinding)bind(component, view, R.layout.activity_feedback_and_suggestions);
  }
}

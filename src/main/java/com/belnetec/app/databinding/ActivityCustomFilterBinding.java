/*
 * Exposes the views of the activity_custom_filter layout as typed, public, final fields, so
 * callers reach them without searching the view tree. Instances come only from the static inflate
 * and bind factories. These hand the layout resource id to ViewDataBinding and get back a concrete
 * subclass, which finds each view and passes it to the protected constructor to store once. The
 * overloads that take no component fill in DataBindingUtil's default component and route to the
 * deprecated variants that take one explicitly. No binding variables are declared, so after
 * creation the object only holds view references.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.CombinationButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract so that only the layout-specific subclass, which knows where each view sits in the
 * inflated tree, can build it. Because the fields are final, the references cannot be swapped
 * after binding.
 */
public abstract class ActivityCustomFilterBinding extends ViewDataBinding {
  /**
   * NonNull on each field states that every configuration of the layout that inflates this binding
   * contains that view.
   */
  @NonNull
  public final RTextView cbSimilarity;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The five Layer fields are ConstraintLayout helpers. The binding only stores them and attaches
   * no listener or behavior, so any click handling must be set by the caller.
   */
  @NonNull
  public final Layer clickAgeLayer;

  @NonNull
  public final Layer clickCityLayer;

  @NonNull
  public final Layer clickDistanceLayer;

  @NonNull
  public final Layer clickPriorityViewLayer;

  @NonNull
  public final Layer clickSimilarityLayer;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivFilterAgeArr;

  @NonNull
  public final ImageView ivFilterCityArr;

  @NonNull
  public final ImageView ivFilterDistanceArr;

  @NonNull
  public final ImageView ivFilterPriorityViewArr;

  @NonNull
  public final ImageView ivFilterSimilarityArr;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llStateBar;

  @NonNull
  public final RecyclerView priorityViewRecycler;

  @NonNull
  public final CombinationButton restDefault;

  @NonNull
  public final RConstraintLayout rlDistance;

  @NonNull
  public final RConstraintLayout rlFilterAge;

  @NonNull
  public final RConstraintLayout rlFilterCity;

  @NonNull
  public final RConstraintLayout rlPriorityView;

  @NonNull
  public final RConstraintLayout rlSimilarityFilter;

  @NonNull
  public final TextView tvAdvancedFiltering;

  @NonNull
  public final TextView tvBasicFiltering;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPriorityView;

  @NonNull
  public final TextView tvShowAgeFilter;

  @NonNull
  public final TextView tvShowCityFilter;

  @NonNull
  public final TextView tvShowDistanceFilter;

  @NonNull
  public final TextView tvShowPriorityViewFilter;

  @NonNull
  public final TextView tvShowSimilarityFilter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvTitleRight;

  /**
   * Arguments are assigned positionally to the fields of the same name. Eleven parameters share
   * the TextView type and six share ImageView, so a caller that passes two of them in swapped
   * order still compiles but binds the wrong view.
   */
  protected ActivityCustomFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView cbSimilarity, ConstraintLayout clTitle, Layer clickAgeLayer, Layer clickCityLayer,
      Layer clickDistanceLayer, Layer clickPriorityViewLayer, Layer clickSimilarityLayer,
      FrameLayout flClose, ImageView ivFilterAgeArr, ImageView ivFilterCityArr,
      ImageView ivFilterDistanceArr, ImageView ivFilterPriorityViewArr,
      ImageView ivFilterSimilarityArr, ImageView ivTitle, LinearLayout llStateBar,
      RecyclerView priorityViewRecycler, CombinationButton restDefault,
      RConstraintLayout rlDistance, RConstraintLayout rlFilterAge, RConstraintLayout rlFilterCity,
      RConstraintLayout rlPriorityView, RConstraintLayout rlSimilarityFilter,
      TextView tvAdvancedFiltering, TextView tvBasicFiltering, TextView tvCity,
      TextView tvDistance, TextView tvPriorityView, TextView tvShowAgeFilter,
      TextView tvShowCityFilter, TextView tvShowDistanceFilter,
      TextView tvShowPriorityViewFilter, TextView tvShowSimilarityFilter, TextView tvTitle,
      RTextView tvTitleRight) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. Java requires
    // this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSimilarity = cbSimilarity;
    this.clTitle = clTitle;
    this.clickAgeLayer = clickAgeLayer;
    this.clickCityLayer = clickCityLayer;
    this.clickDistanceLayer = clickDistanceLayer;
    this.clickPriorityViewLayer = clickPriorityViewLayer;
    this.clickSimilarityLayer = clickSimilarityLayer;
    this.flClose = flClose;
    this.ivFilterAgeArr = ivFilterAgeArr;
    this.ivFilterCityArr = ivFilterCityArr;
    this.ivFilterDistanceArr = ivFilterDistanceArr;
    this.ivFilterPriorityViewArr = ivFilterPriorityViewArr;
    this.ivFilterSimilarityArr = ivFilterSimilarityArr;
    this.ivTitle = ivTitle;
    this.llStateBar = llStateBar;
    this.priorityViewRecycler = priorityViewRecycler;
    this.restDefault = restDefault;
    this.rlDistance = rlDistance;
    this.rlFilterAge = rlFilterAge;
    this.rlFilterCity = rlFilterCity;
    this.rlPriorityView = rlPriorityView;
    this.rlSimilarityFilter = rlSimilarityFilter;
    this.tvAdvancedFiltering = tvAdvancedFiltering;
    this.tvBasicFiltering = tvBasicFiltering;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvPriorityView = tvPriorityView;
    this.tvShowAgeFilter = tvShowAgeFilter;
    this.tvShowCityFilter = tvShowCityFilter;
    this.tvShowDistanceFilter = tvShowDistanceFilter;
    this.tvShowPriorityViewFilter = tvShowPriorityViewFilter;
    this.tvShowSimilarityFilter = tvShowSimilarityFilter;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Inflates with DataBindingUtil's default component. With attachToRoot true the new view is
   * added to root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent funnels here. inflateInternal inflates
    // R.layout.activity_custom_filter, and the explicit type argument types its result as this
    // class.
    return ViewDataBinding.<ActivityCustomFilterBinding>inflateInternal(inflater, R.layout.activity_custom_filter, root, attachToRoot, component);
  }

  /**
   * Parentless variant: there is no root, so the inflated view is not attached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCustomFilterBinding>inflateInternal(inflater, R.layout.activity_custom_filter, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_custom_filter, using the default component.
   */
  public static ActivityCustomFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts its result to this type.
    return (ActivityCustomFilterBinding)bind(component, view, R.layout.activity_custom_filter);
  }
}

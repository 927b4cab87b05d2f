/*
 * Gives typed handles to the eight id-bearing views of item_home_recommend_activity, including its
 * root RConstraintLayout and a PAGCustomView. It offers static inflate and bind methods that
 * return a filled binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() onward. The component overloads give
 * R.layout.item_home_recommend_activity to ViewDataBinding, which creates the concrete subclass
 * and passes it the found views.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.widget.PAGCustomView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemHomeRecommendActivityBinding extends ViewDataBinding {
  @NonNull
  public final RTextView homeRecommendFrame;

  /**
   * The layout's root view, and so the one getRoot() returns; its background and corners come from
   * the RConstraintLayout widget.
   */
  @NonNull
  public final RConstraintLayout itemRoot;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final PAGCustomView pagCustomView;

  @NonNull
  public final RTextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * The view parameters come in alphabetical field order; the subclass passes its slots in this
   * same order.
   */
  protected ItemHomeRecommendActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView homeRecommendFrame, RConstraintLayout itemRoot,
      ImageFilterView ivImage, ImageView ivVip, PAGCustomView pagCustomView, RTextView tvLabel,
      TextView tvName, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecommendFrame = homeRecommendFrame;
    this.itemRoot = itemRoot;
    this.ivImage = ivImage;
    this.ivVip = ivVip;
    this.pagCustomView = pagCustomView;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the view to the caller, as list adapters need; root still
    // supplies the layout parameters.
    return ViewDataBinding.<ItemHomeRecommendActivityBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so root layout parameters from the XML are not applied.
    return ViewDataBinding.<ItemHomeRecommendActivityBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity, null, false, component);
  }

  public static ItemHomeRecommendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from item_home_recommend_activity; the cast assumes the base
    // bind matched that layout.
    return (ItemHomeRecommendActivityBinding)bind(component, view, R.layout.item_home_recommend_activity);
  }
}

/*
 * Gives typed access to 18 views of the fragment_main_find layout and factories to inflate or bind
 * it. Several field names do not match their types: btAll, btOnlyCert and radioGroup are
 * ShapeConstraintLayouts, and tvLocationUnopenedTip is a MarqueeTextView. Callers should therefore
 * rely on the declared types. Non-deprecated overloads add DataBindingUtil's default component and
 * forward to deprecated ones, which ask ViewDataBinding for the binding registered for
 * R.layout.fragment_main_find. The fields are final and set once by the subclass constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.belnetec.common.widget.CombinationButton;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.luck.picture.lib.widget.MarqueeTextView;

public abstract class FragmentMainFindBinding extends ViewDataBinding {
  /**
   * A ShapeConstraintLayout, so click handling is set on the layout itself, not through any Button
   * API.
   */
  @NonNull
  public final ShapeConstraintLayout btAll;

  @NonNull
  public final ShapeConstraintLayout btOnlyCert;

  @NonNull
  public final TextView btOpenLocation;

  /**
   * Both cbFilter and cbFilterCity are CombinationButton instances from the common widget package.
   */
  @NonNull
  public final CombinationButton cbFilter;

  @NonNull
  public final CombinationButton cbFilterCity;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView closeLocationTip;

  /**
   * A ViewPager2; it is declared separately from homeTabLayout, so pairing the tabs with the pager
   * is left to the caller.
   */
  @NonNull
  public final ViewPager2 findViewPager;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ImageView ivCheckedAll;

  @NonNull
  public final ImageView ivCheckedOnlyCert;

  @NonNull
  public final ImageView ivLocationWarning;

  /**
   * Despite its name, this is a ShapeConstraintLayout, not an android RadioGroup, so RadioGroup
   * methods such as check are not available on it.
   */
  @NonNull
  public final ShapeConstraintLayout radioGroup;

  @NonNull
  public final ConstraintLayout rlLocationPermissionNotEnabled;

  @NonNull
  public final ShapeTextView tvAll;

  /**
   * A MarqueeTextView from the picture library rather than a plain TextView.
   */
  @NonNull
  public final MarqueeTextView tvLocationUnopenedTip;

  @NonNull
  public final ShapeTextView tvOnlyCert;

  /**
   * The 18 views arrive in this parameter order from the subclass. Several share a type (three
   * ShapeConstraintLayouts, four ImageViews), so an order mistake would compile and silently swap
   * fields.
   */
  protected FragmentMainFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout btAll, ShapeConstraintLayout btOnlyCert, TextView btOpenLocation,
      CombinationButton cbFilter, CombinationButton cbFilterCity, ConstraintLayout clFilter,
      ConstraintLayout clTab, ImageView closeLocationTip, ViewPager2 findViewPager,
      TabLayout homeTabLayout, ImageView ivCheckedAll, ImageView ivCheckedOnlyCert,
      ImageView ivLocationWarning, ShapeConstraintLayout radioGroup,
      ConstraintLayout rlLocationPermissionNotEnabled, ShapeTextView tvAll,
      MarqueeTextView tvLocationUnopenedTip, ShapeTextView tvOnlyCert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAll = btAll;
    this.btOnlyCert = btOnlyCert;
    this.btOpenLocation = btOpenLocation;
    this.cbFilter = cbFilter;
    this.cbFilterCity = cbFilterCity;
    this.clFilter = clFilter;
    this.clTab = clTab;
    this.closeLocationTip = closeLocationTip;
    this.findViewPager = findViewPager;
    this.homeTabLayout = homeTabLayout;
    this.ivCheckedAll = ivCheckedAll;
    this.ivCheckedOnlyCert = ivCheckedOnlyCert;
    this.ivLocationWarning = ivLocationWarning;
    this.radioGroup = radioGroup;
    this.rlLocationPermissionNotEnabled = rlLocationPermissionNotEnabled;
    this.tvAll = tvAll;
    this.tvLocationUnopenedTip = tvLocationUnopenedTip;
    this.tvOnlyCert = tvOnlyCert;
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for the newly inflated tree.
    return ViewDataBinding.<FragmentMainFindBinding>inflateInternal(inflater, R.layout.fragment_main_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentMainFindBinding>inflateInternal(inflater, R.layout.fragment_main_find, null, false, component);
  }

  public static FragmentMainFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_find tree, because the binder is selected by
    // that layout id.
    return (FragmentMainFindBinding)bind(component, view, R.layout.fragment_main_find);
  }
}

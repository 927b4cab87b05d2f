/*
 * Exposes the views of the match-resources layout as final public fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_match_resources. The non-deprecated overloads only add DataBindingUtil's
 * default component. The fields are set once, in the protected constructor, which
 * ActivityMatchResourcesBindingImpl calls with views taken from its mapped array.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

import me.trojx.dancingnumber.DancingNumberView;

public abstract class ActivityMatchResourcesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSlide;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RTextView hurryToCheck;

  @NonNull
  public final RelativeLayout matchImage;

  @NonNull
  public final TextView matchInfo;

  @NonNull
  public final DancingNumberView matchInfo1;

  @NonNull
  public final RelativeLayout matchText;

  @NonNull
  public final View stateBar;

  /**
   * Views arrive in alphabetical field order, so callers match arguments by position and not by
   * slot number. For example, bottomSlide comes first but is slot 4 in the Impl.
   */
  protected ActivityMatchResourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomSlide, ConstraintLayout clContainer,
      RTextView hurryToCheck, RelativeLayout matchImage, TextView matchInfo,
      DancingNumberView matchInfo1, RelativeLayout matchText, View stateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSlide = bottomSlide;
    this.clContainer = clContainer;
    this.hurryToCheck = hurryToCheck;
    this.matchImage = matchImage;
    this.matchInfo = matchInfo;
    this.matchInfo1 = matchInfo1;
    this.matchText = matchText;
    this.stateBar = stateBar;
  }

  @NonNull
  public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the layout is inflated detached and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityMatchResourcesBinding>inflateInternal(inflater, R.layout.activity_match_resources, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated view. When attachToRoot is true, the view is added to root at once.
    return ViewDataBinding.<ActivityMatchResourcesBinding>inflateInternal(inflater, R.layout.activity_match_resources, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMatchResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchResourcesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated instead of inflating a new one, passing this layout
    // id along, and casts the result to this type.
    return (ActivityMatchResourcesBinding)bind(bindingComponent, view, R.layout.activity_match_resources);
  }
}

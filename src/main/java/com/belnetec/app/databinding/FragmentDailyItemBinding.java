/*
 * Exposes fragment_daily_item's 13 views as final fields: a Layer, three ImageViews, two
 * ImageFilterViews, two ShapeViews, a Banner, a RectangleIndicator, an RTextView and two
 * TextViews. It also provides static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_daily_item, and bind wraps a view that already holds that
 * layout.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.hjq.shape.view.ShapeView;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentDailyItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Layer avatarLayer;
  @NonNull
  public final ImageView btLike;
  @NonNull
  public final ImageView btPrivateChat;
  @NonNull
  public final Banner dailyItemBanner;
  /**
   * The indicator is a field of its own, separate from dailyItemBanner, so the two are reached
   * independently.
   */
  @NonNull
  public final RectangleIndicator indicator;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ShapeView ivBottomMask;
  @NonNull
  public final ImageFilterView ivDailyCover;
  @NonNull
  public final ShapeView ivTopMask;
  @NonNull
  public final ImageFilterView ivUserAvatar;
  @NonNull
  public final RTextView tvDailyDescription;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvSendDailyLocation;

  /**
   * Parameters come in the same order as the fields, which is alphabetical by field name from
   * avatarLayer to tvSendDailyLocation. Callers must pass views already cast to these types,
   * because each one is stored unchanged.
   */
  protected FragmentDailyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Layer avatarLayer, ImageView btLike, ImageView btPrivateChat, Banner dailyItemBanner,
      RectangleIndicator indicator, ImageView ivAdd, ShapeView ivBottomMask,
      ImageFilterView ivDailyCover, ShapeView ivTopMask, ImageFilterView ivUserAvatar,
      RTextView tvDailyDescription, TextView tvNickname, TextView tvSendDailyLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayer = avatarLayer;
    this.btLike = btLike;
    this.btPrivateChat = btPrivateChat;
    this.dailyItemBanner = dailyItemBanner;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBottomMask = ivBottomMask;
    this.ivDailyCover = ivDailyCover;
    this.ivTopMask = ivTopMask;
    this.ivUserAvatar = ivUserAvatar;
    this.tvDailyDescription = tvDailyDescription;
    this.tvNickname = tvNickname;
    this.tvSendDailyLocation = tvSendDailyLocation;
  }
  // methods
  @NonNull
  public static FragmentDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_* attributes have
    // nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated forms take a DataBindingComponent per call; the other forms use the default
    // component.
    return ViewDataBinding.< FragmentDailyItemBinding >inflateInternal(inflater,
        R.layout.fragment_daily_item, null, false, component);
  }

  @NonNull
  public static FragmentDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.< FragmentDailyItemBinding >inflateInternal(inflater,
        R.layout.fragment_daily_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_daily_item layout for the cast to hold.
    return (FragmentDailyItemBinding)bind(component, view, R.layout.fragment_daily_item);
  }
}

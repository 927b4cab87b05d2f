/*
 * Holds typed references to the views of the activity_user_resource_detail layout so callers reach
 * them without findViewById. Callers create one through inflate, which inflates the layout and
 * builds the binding, or through bind, which wraps a root view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component on to the
 * deprecated overload that takes one. The constructor only stores the views it is handed, and the
 * concrete subclass decides which view goes to which field, so the field list and the
 * constructor's parameter order must change together.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserResourceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 albumRecycler;

  @NonNull
  public final ImageView btCloseMenu;

  @NonNull
  public final ShapeTextView btFocusUser;

  @NonNull
  public final RConstraintLayout btLike;

  @NonNull
  public final RConstraintLayout btNice;

  @NonNull
  public final ImageView btPrivateChat;

  @NonNull
  public final ImageView btViewWechat;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNice;

  @NonNull
  public final ShapeView ivResourceDetailTopMask;

  /**
   * Wraps a ViewStub rather than a finished view: the stub's content only exists after it is
   * inflated, so code must check the proxy, for example with isInflated, before reaching into it.
   */
  @NonNull
  public final ViewStubProxy maskViewStub;

  @NonNull
  public final Space menuSpace;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView resourceNum;

  @NonNull
  public final RConstraintLayout rlUserInfo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNice;

  @NonNull
  public final TextView tvNiceNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ViewPager2 userResourceViewpager;

  /**
   * The subclass passes zero for _localFieldCount because no observable fields are tracked.
   * Parameters of the same type, such as the six TextViews or the six ImageViews, cannot be told
   * apart by the compiler, so a swapped argument in the subclass's call would silently put a view
   * under the wrong field name.
   */
  protected ActivityUserResourceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 albumRecycler, ImageView btCloseMenu,
      ShapeTextView btFocusUser, RConstraintLayout btLike, RConstraintLayout btNice,
      ImageView btPrivateChat, ImageView btViewWechat, ConstraintLayout clMenu,
      ConstraintLayout clTitle, ImageFilterView ivAvatar, ImageView ivBack, ImageView ivLike,
      ImageView ivNice, ShapeView ivResourceDetailTopMask, ViewStubProxy maskViewStub,
      Space menuSpace, SmartRefreshLayout refreshLayout, TextView resourceNum,
      RConstraintLayout rlUserInfo, TextView tvLike, TextView tvLikeNum, TextView tvNice,
      TextView tvNiceNum, TextView tvNickname, ViewPager2 userResourceViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecycler = albumRecycler;
    this.btCloseMenu = btCloseMenu;
    this.btFocusUser = btFocusUser;
    this.btLike = btLike;
    this.btNice = btNice;
    this.btPrivateChat = btPrivateChat;
    this.btViewWechat = btViewWechat;
    this.clMenu = clMenu;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivNice = ivNice;
    this.ivResourceDetailTopMask = ivResourceDetailTopMask;
    this.maskViewStub = maskViewStub;
    this.menuSpace = menuSpace;
    this.refreshLayout = refreshLayout;
    this.resourceNum = resourceNum;
    this.rlUserInfo = rlUserInfo;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvNice = tvNice;
    this.tvNiceNum = tvNiceNum;
    this.tvNickname = tvNickname;
    this.userResourceViewpager = userResourceViewpager;
  }

  @NonNull
  public static ActivityUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies the layout params for the root, and a null parent supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding made
    // for it, which is then cast to this type, so the layout id here must be the one that belongs
    // to this class.
    return ViewDataBinding.<ActivityUserResourceDetailBinding>inflateInternal(inflater, R.layout.activity_user_resource_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes, for example by
    // passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with parent null and attachToParent false.
    return ViewDataBinding.<ActivityUserResourceDetailBinding>inflateInternal(inflater, R.layout.activity_user_resource_detail, null, false, component);
  }

  public static ActivityUserResourceDetailBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_user_resource_detail layout; nothing
    // is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserResourceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the cast narrows
    // it to this type.
    return (ActivityUserResourceDetailBinding)bind(component, view, R.layout.activity_user_resource_detail);
  }
}

/*
 * Gives typed access to the 37 views with ids in the fragment_mine1 layout, which has no included
 * layouts and no binding variables. A caller gets an instance in one of two ways: the static
 * inflate methods inflate the layout, or bind wraps a root already inflated from it. Either way
 * the data binding library creates FragmentMine1BindingImpl, which resolves each view and hands it
 * to the protected constructor. Every field is final and set once there, so the references stay
 * fixed for the life of the binding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Callers hold this abstract type, which is what inflate and bind return; the layout-specific slot
 * mapping lives in FragmentMine1BindingImpl.
 */
public abstract class FragmentMine1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btCloseMenu;

  /**
   * Typed as RConstraintLayout, a container, unlike btCloseMenu, btSendAlbum and btSendDynamic,
   * which are ImageButtons.
   */
  @NonNull
  public final RConstraintLayout btInvite;

  @NonNull
  public final ImageButton btSendAlbum;

  @NonNull
  public final ImageButton btSendDynamic;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final RConstraintLayout clOnlineState;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ConstraintLayout clUserId;

  @NonNull
  public final ImageView copyUserId;

  /**
   * Nothing in this binding sets an adapter on the pager, so the caller must supply one before it
   * shows pages.
   */
  @NonNull
  public final ViewPager2 dynamicAndFunctionViewpager;

  /**
   * Layer is a ConstraintLayout helper that acts on a set of referenced views together;
   * likeMeLayer and niceLayer have the same type.
   */
  @NonNull
  public final Layer iLikeLayer;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageFilterView ivMineAvatar;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivTitleQr;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final Layer likeMeLayer;

  @NonNull
  public final Layer niceLayer;

  /**
   * Space draws nothing and only takes room in the layout; vipSpace has the same type.
   */
  @NonNull
  public final Space spaceFans;

  /**
   * Typed as TextView, so TextView methods apply to it without a cast.
   */
  @NonNull
  public final TextView statusBarView;

  @NonNull
  public final TextView tvILike;

  @NonNull
  public final TextView tvILikeNum;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLikeMe;

  @NonNull
  public final TextView tvLikeMeNum;

  @NonNull
  public final RTextView tvMySign;

  @NonNull
  public final TextView tvNice;

  @NonNull
  public final TextView tvNiceNum;

  @NonNull
  public final RTextView tvNickname;

  @NonNull
  public final RTextView tvUnreadFansNum;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserState;

  /**
   * Like the pager, this list gets no adapter from the binding; the caller sets it.
   */
  @NonNull
  public final RecyclerView userInfoRecycler;

  @NonNull
  public final Space vipSpace;

  /**
   * FragmentMine1BindingImpl passes 0 for _localFieldCount, since nothing in this layout is
   * observed. Parameters follow the field names in alphabetical order, not slot order. The
   * subclass's casts must line up with them one for one, because two views of the same type could
   * be swapped without a compile error.
   */
  protected FragmentMine1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btCloseMenu, RConstraintLayout btInvite,
      ImageButton btSendAlbum, ImageButton btSendDynamic, ConstraintLayout clMenu,
      RConstraintLayout clOnlineState, ConstraintLayout clTool, ConstraintLayout clUserId,
      ImageView copyUserId, ViewPager2 dynamicAndFunctionViewpager, Layer iLikeLayer,
      MagicIndicator indicator, ImageFilterView ivMineAvatar, ImageView ivMineSetting,
      ImageView ivRealPerson, ImageView ivTitleQr, ImageView ivUserState, ImageView ivVip,
      Layer likeMeLayer, Layer niceLayer, Space spaceFans, TextView statusBarView, TextView tvILike,
      TextView tvILikeNum, TextView tvInvite, TextView tvLikeMe, TextView tvLikeMeNum,
      RTextView tvMySign, TextView tvNice, TextView tvNiceNum, RTextView tvNickname,
      RTextView tvUnreadFansNum, TextView tvUserId, TextView tvUserState,
      RecyclerView userInfoRecycler, Space vipSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btCloseMenu = btCloseMenu;
    this.btInvite = btInvite;
    this.btSendAlbum = btSendAlbum;
    this.btSendDynamic = btSendDynamic;
    this.clMenu = clMenu;
    this.clOnlineState = clOnlineState;
    this.clTool = clTool;
    this.clUserId = clUserId;
    this.copyUserId = copyUserId;
    this.dynamicAndFunctionViewpager = dynamicAndFunctionViewpager;
    this.iLikeLayer = iLikeLayer;
    this.indicator = indicator;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineSetting = ivMineSetting;
    this.ivRealPerson = ivRealPerson;
    this.ivTitleQr = ivTitleQr;
    this.ivUserState = ivUserState;
    this.ivVip = ivVip;
    this.likeMeLayer = likeMeLayer;
    this.niceLayer = niceLayer;
    this.spaceFans = spaceFans;
    this.statusBarView = statusBarView;
    this.tvILike = tvILike;
    this.tvILikeNum = tvILikeNum;
    this.tvInvite = tvInvite;
    this.tvLikeMe = tvLikeMe;
    this.tvLikeMeNum = tvLikeMeNum;
    this.tvMySign = tvMySign;
    this.tvNice = tvNice;
    this.tvNiceNum = tvNiceNum;
    this.tvNickname = tvNickname;
    this.tvUnreadFansNum = tvUnreadFansNum;
    this.tvUserId = tvUserId;
    this.tvUserState = tvUserState;
    this.userInfoRecycler = userInfoRecycler;
    this.vipSpace = vipSpace;
  }

  /**
   * With attachToParent true the root is added to parent; a non-null parent also supplies the
   * root's layout params. This overload uses the default binding component.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it inflates R.layout.fragment_mine1 through
   * the library.
   */
  @Deprecated
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMine1Binding>inflateInternal(inflater, R.layout.fragment_mine1, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so layout params are set only once the root is added to a container.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMine1Binding>inflateInternal(inflater, R.layout.fragment_mine1, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_mine1; the default component is used.
   */
  public static FragmentMine1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_mine1 layout id so the library picks the binding class for that layout
   * before the cast.
   */
  @Deprecated
  public static FragmentMine1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMine1Binding)bind(component, view, R.layout.fragment_mine1);
  }
}

/*
 * Holds typed references to the views of the user-detail dialog layout, plus a nested binding for
 * its included title layout, so callers reach views without looking them up by id. The static
 * inflate overloads inflate R.layout.dialog_fragment_user_detail_info through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The public
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. DialogFragmentUserDetailInfoBindingImpl locates the views and hands them
 * to the protected constructor, which stores each one in a final field.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.widget.CollapsedTextView;
import com.belnetec.common.widget.CombinationButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogFragmentUserDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final Space avatarVipSpace;

  @NonNull
  public final RConstraintLayout btFocusUser;

  @NonNull
  public final CombinationButton btPrivateChat;

  @NonNull
  public final RTextView btTvFocus;

  @NonNull
  public final RTextView btViewError;

  @NonNull
  public final CombinationButton btViewWechat;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clFocus;

  @NonNull
  public final ConstraintLayout clLoadingView;

  @NonNull
  public final ConstraintLayout clNice;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final RConstraintLayout clRisk;

  @NonNull
  public final RConstraintLayout clTransition;

  @NonNull
  public final ConstraintLayout clUserDetailTitle;

  @NonNull
  public final ImageFilterView ibtCloseMaterial;

  @NonNull
  public final ImageView ivBeautyTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivInformationMore;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  /**
   * Unlike the other fields this is a binding, not a view; its root sits inside clTransition, and
   * the subclass forwards lifecycle, invalidation and execution calls to it.
   */
  @NonNull
  public final LayoutMaterialTitleInfoBinding layoutMaterialTitleInfo;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RView pointState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final RecyclerView styleLabelRecycler;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvFucus;

  @NonNull
  public final TextView tvNice;

  @NonNull
  public final TextView tvNiceNum;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final CollapsedTextView tvUserSign;

  @NonNull
  public final RecyclerView userInfoRecycler;

  @NonNull
  public final RConstraintLayout userOnlineState;

  @NonNull
  public final RecyclerView userResourceRecycler;

  @NonNull
  public final RTextView userRiskPrompt;

  /**
   * Callers pass views that are already located; rn goes to ViewDataBinding as the number of local
   * observable fields it tracks, and DialogFragmentUserDetailInfoBindingImpl passes 1 for the
   * included title binding it watches.
   */
  protected DialogFragmentUserDetailInfoBinding(Object unused, View root, int rn,
      Space avatarVipSpace, RConstraintLayout btFocusUser, CombinationButton btPrivateChat,
      RTextView btTvFocus, RTextView btViewError, CombinationButton btViewWechat,
      ConstraintLayout clFans, ConstraintLayout clFocus, ConstraintLayout clLoadingView,
      ConstraintLayout clNice, ConstraintLayout clOperation, RConstraintLayout clRisk,
      RConstraintLayout clTransition, ConstraintLayout clUserDetailTitle,
      ImageFilterView ibtCloseMaterial, ImageView ivBeautyTag, ImageView ivClose, ImageView ivFocus,
      ImageView ivInformationMore, ImageView ivNewcomer, ImageView ivRealPerson,
      ImageFilterView ivUserAvatar, ImageView ivVip,
      LayoutMaterialTitleInfoBinding layoutMaterialTitleInfo, ProgressBar loadingProgress,
      RView pointState, SmartRefreshLayout refreshLayout, ImageView stateImage,
      RecyclerView styleLabelRecycler, Flow tagFlow, TextView tvFans, TextView tvFansNum,
      TextView tvFocusNum, TextView tvFucus, TextView tvNice, TextView tvNiceNum, TextView tvRisk,
      TextView tvState, TextView tvUserNickname, CollapsedTextView tvUserSign,
      RecyclerView userInfoRecycler, RConstraintLayout userOnlineState,
      RecyclerView userResourceRecycler, RTextView userRiskPrompt) {
    // The base class must be set up before the fields are assigned, because Java requires the
    // super call first.
    super(unused, root, rn);
    this.avatarVipSpace = avatarVipSpace;
    this.btFocusUser = btFocusUser;
    this.btPrivateChat = btPrivateChat;
    this.btTvFocus = btTvFocus;
    this.btViewError = btViewError;
    this.btViewWechat = btViewWechat;
    this.clFans = clFans;
    this.clFocus = clFocus;
    this.clLoadingView = clLoadingView;
    this.clNice = clNice;
    this.clOperation = clOperation;
    this.clRisk = clRisk;
    this.clTransition = clTransition;
    this.clUserDetailTitle = clUserDetailTitle;
    this.ibtCloseMaterial = ibtCloseMaterial;
    this.ivBeautyTag = ivBeautyTag;
    this.ivClose = ivClose;
    this.ivFocus = ivFocus;
    this.ivInformationMore = ivInformationMore;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.layoutMaterialTitleInfo = layoutMaterialTitleInfo;
    this.loadingProgress = loadingProgress;
    this.pointState = pointState;
    this.refreshLayout = refreshLayout;
    this.stateImage = stateImage;
    this.styleLabelRecycler = styleLabelRecycler;
    this.tagFlow = tagFlow;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFocusNum = tvFocusNum;
    this.tvFucus = tvFucus;
    this.tvNice = tvNice;
    this.tvNiceNum = tvNiceNum;
    this.tvRisk = tvRisk;
    this.tvState = tvState;
    this.tvUserNickname = tvUserNickname;
    this.tvUserSign = tvUserSign;
    this.userInfoRecycler = userInfoRecycler;
    this.userOnlineState = userOnlineState;
    this.userResourceRecycler = userResourceRecycler;
    this.userRiskPrompt = userRiskPrompt;
  }

  /**
   * Root is required here; with attachToRoot false, LayoutInflater uses it only to build layout
   * params for the inflated root and does not add the view to it.
   */
  @NonNull
  public static DialogFragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every overload and by bind, so all of them produce a binding
    // for the same view tree.
    return ViewDataBinding.<DialogFragmentUserDetailInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_user_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static DialogFragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, the same as the parentless public overload.
    return ViewDataBinding.<DialogFragmentUserDetailInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_user_detail_info, null, false, component);
  }

  /**
   * Unlike inflate, this carries no non-null annotation on its result.
   */
  public static DialogFragmentUserDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUserDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_fragment_user_detail_info,
    // because that layout id is what is passed to ViewDataBinding.bind.
    return (DialogFragmentUserDetailInfoBinding)bind(component, view, R.layout.dialog_fragment_user_detail_info);
  }
}

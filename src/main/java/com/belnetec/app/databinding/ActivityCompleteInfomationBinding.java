/*
 * Holds typed, final references to every id'd view of the profile completion layout, along with
 * static factory methods. The two plain inflate overloads and the one-argument bind each fetch
 * DataBindingUtil's default component and forward it to the deprecated variants. Those variants
 * call inflateInternal or bind with R.layout.activity_complete_infomation. The constructor stores
 * its arguments without checks, so a subclass must supply all twenty-four views, resolved from the
 * layout, in the declared order.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.widget.UploadView;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCompleteInfomationBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSubmit;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  /**
   * Typed as a RelativeLayout, not an ImageView, so code using this field gets container methods,
   * not image methods.
   */
  @NonNull
  public final RelativeLayout ivRandom;

  @NonNull
  public final ImageFilterView ivSelectPic;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlFemale;

  @NonNull
  public final RConstraintLayout rlMale;

  @NonNull
  public final RConstraintLayout rlNickname;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvAge;

  @NonNull
  public final TextView tvAvatarUrl;

  @NonNull
  public final RTextView tvChooseGender;

  /**
   * An REditText rather than an RTextView, so it accepts typed input like tvShowName.
   */
  @NonNull
  public final REditText tvEnterInvitationCode;

  @NonNull
  public final RTextView tvFemale;

  @NonNull
  public final RTextView tvInvitationCode;

  @NonNull
  public final RTextView tvMale;

  @NonNull
  public final RTextView tvNickname;

  @NonNull
  public final RTextView tvResidentCity;

  @NonNull
  public final RTextView tvSelectAge;

  @NonNull
  public final RTextView tvSelectCity;

  @NonNull
  public final REditText tvShowName;

  @NonNull
  public final UploadView uploadView;

  /**
   * Parameters follow the field names in alphabetical order, from btSubmit to uploadView. Several
   * of them share a type, for example thirteen RTextViews, so a swapped pair compiles silently and
   * binds the wrong view. _localFieldCount goes to ViewDataBinding as the count of observable
   * fields.
   */
  protected ActivityCompleteInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btSubmit, ImageView ivFemale, ImageView ivMale,
      RelativeLayout ivRandom, ImageFilterView ivSelectPic, ImageView ivTakePhoto,
      SmartRefreshLayout refreshLayout, RConstraintLayout rlFemale, RConstraintLayout rlMale,
      RConstraintLayout rlNickname, TitleBar titleBar, RTextView tvAge, TextView tvAvatarUrl,
      RTextView tvChooseGender, REditText tvEnterInvitationCode, RTextView tvFemale,
      RTextView tvInvitationCode, RTextView tvMale, RTextView tvNickname,
      RTextView tvResidentCity, RTextView tvSelectAge, RTextView tvSelectCity, REditText tvShowName,
      UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivRandom = ivRandom;
    this.ivSelectPic = ivSelectPic;
    this.ivTakePhoto = ivTakePhoto;
    this.refreshLayout = refreshLayout;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.rlNickname = rlNickname;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvAvatarUrl = tvAvatarUrl;
    this.tvChooseGender = tvChooseGender;
    this.tvEnterInvitationCode = tvEnterInvitationCode;
    this.tvFemale = tvFemale;
    this.tvInvitationCode = tvInvitationCode;
    this.tvMale = tvMale;
    this.tvNickname = tvNickname;
    this.tvResidentCity = tvResidentCity;
    this.tvSelectAge = tvSelectAge;
    this.tvSelectCity = tvSelectCity;
    this.tvShowName = tvShowName;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a view group, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component. When attachToParent is
    // true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_complete_infomation and creates its binding. A null component is allowed.
    return ViewDataBinding.<ActivityCompleteInfomationBinding>inflateInternal(inflater, R.layout.activity_complete_infomation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent fixed to null and attachToParent fixed to false.
    return ViewDataBinding.<ActivityCompleteInfomationBinding>inflateInternal(inflater, R.layout.activity_complete_infomation, null, false, component);
  }

  public static ActivityCompleteInfomationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for this layout, and the result is cast to this type. The
    // cast holds only when the view was inflated from activity_complete_infomation.
    return (ActivityCompleteInfomationBinding)bind(component, view, R.layout.activity_complete_infomation);
  }
}

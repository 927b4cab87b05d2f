/*
 * Declares the views of the base-info section of the user-info editing screen as public final
 * fields. It provides static ways to inflate R.layout.layout_modify_userinfo_base_info or to bind
 * a view already inflated from it. The protected constructor stores all thirty-two views that a
 * concrete subclass passes in alphabetical field order. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those end
 * in inflateInternal or bind with this layout id, so every path yields a binding whose fields all
 * refer to views of that one layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.CombinationButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class LayoutModifyUserinfoBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final RTextView age;

  @NonNull
  public final RTextView blankHeight;

  @NonNull
  public final RTextView blankProfession;

  @NonNull
  public final RTextView blankResidentCity;

  @NonNull
  public final RTextView blankWechat;

  @NonNull
  public final RTextView blankWeight;

  @NonNull
  public final ConstraintLayout clSign;

  /**
   * Typed as CombinationButton from the common widget package, not as a text view like its
   * neighbours.
   */
  @NonNull
  public final CombinationButton gender;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references. Hiding this Group
   * hides all of those views together, without touching each field.
   */
  @NonNull
  public final Group groupProfession;

  /**
   * Same rule as groupProfession. Visibility set on the Group overrides visibility set directly on
   * its member views.
   */
  @NonNull
  public final Group groupWechat;

  @NonNull
  public final ImageView ivSignArr;

  @NonNull
  public final RView locationBottomLine;

  @NonNull
  public final RTextView nickname;

  /**
   * Despite the name, this holds an ImageView, as do residentCity and wechat, so text setters do
   * not apply to it.
   */
  @NonNull
  public final ImageView profession;

  @NonNull
  public final ImageView residentCity;

  @NonNull
  public final RConstraintLayout rlBasicInformation;

  @NonNull
  public final RConstraintLayout rlUserInfo;

  @NonNull
  public final RView signBottomLine;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBasicInformation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvResidentCity;

  @NonNull
  public final RTextView tvSign;

  /**
   * Declared as ImageView even though the name starts with tv. The same holds for tvUserWeight, so
   * code treating them as text views would not compile.
   */
  @NonNull
  public final ImageView tvUserHeight;

  @NonNull
  public final ImageView tvUserWeight;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final ImageView wechat;

  /**
   * Thirty-two view parameters follow the field order exactly. Many neighbours share a type, such
   * as the RTextView blank fields and the TextView labels. A misordered argument therefore still
   * compiles but binds the wrong view. Any change to the field list must keep this signature, the
   * assignments below and the subclass call in the same order.
   */
  protected LayoutModifyUserinfoBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView age, RTextView blankHeight, RTextView blankProfession,
      RTextView blankResidentCity, RTextView blankWechat, RTextView blankWeight,
      ConstraintLayout clSign, CombinationButton gender, Group groupProfession, Group groupWechat,
      ImageView ivSignArr, RView locationBottomLine, RTextView nickname, ImageView profession,
      ImageView residentCity, RConstraintLayout rlBasicInformation, RConstraintLayout rlUserInfo,
      RView signBottomLine, TextView tvAge, TextView tvBasicInformation, TextView tvGender,
      TextView tvHeight, TextView tvIntroduction, TextView tvNickname, TextView tvProfession,
      TextView tvResidentCity, RTextView tvSign, ImageView tvUserHeight, ImageView tvUserWeight,
      TextView tvWechat, TextView tvWeight, ImageView wechat) {
    // The base constructor runs first, with the binding component, the root and the count of
    // observed fields, and only then are the views assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.blankHeight = blankHeight;
    this.blankProfession = blankProfession;
    this.blankResidentCity = blankResidentCity;
    this.blankWechat = blankWechat;
    this.blankWeight = blankWeight;
    this.clSign = clSign;
    this.gender = gender;
    this.groupProfession = groupProfession;
    this.groupWechat = groupWechat;
    this.ivSignArr = ivSignArr;
    this.locationBottomLine = locationBottomLine;
    this.nickname = nickname;
    this.profession = profession;
    this.residentCity = residentCity;
    this.rlBasicInformation = rlBasicInformation;
    this.rlUserInfo = rlUserInfo;
    this.signBottomLine = signBottomLine;
    this.tvAge = tvAge;
    this.tvBasicInformation = tvBasicInformation;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvIntroduction = tvIntroduction;
    this.tvNickname = tvNickname;
    this.tvProfession = tvProfession;
    this.tvResidentCity = tvResidentCity;
    this.tvSign = tvSign;
    this.tvUserHeight = tvUserHeight;
    this.tvUserWeight = tvUserWeight;
    this.tvWechat = tvWechat;
    this.tvWeight = tvWeight;
    this.wechat = wechat;
  }

  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters even when attachToRoot is false. In that case the
    // caller adds the returned root view itself.
    return ViewDataBinding.<LayoutModifyUserinfoBaseInfoBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created without a parent's layout parameters and comes back
    // detached.
    return ViewDataBinding.<LayoutModifyUserinfoBaseInfoBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_base_info, null, false, component);
  }

  public static LayoutModifyUserinfoBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyUserinfoBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view is the root of layout_modify_userinfo_base_info. The
    // layout id picks which binding type is built.
    return (LayoutModifyUserinfoBaseInfoBinding)bind(component, view, R.layout.layout_modify_userinfo_base_info);
  }
}

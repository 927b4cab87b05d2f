/*
 * Declares the abstract binding type for the not-certified authentication fragment layout, holding
 * 28 of its views as public final fields. The field names fall into two sets, one for real-person
 * authentication and one for goddess certification, each with its own container, button, images,
 * backgrounds and text views. Static inflate overloads find the layout by its resource id and
 * return the concrete binding, and bind attaches to a tree that is already inflated. Overloads
 * without a component supply the default one and forward to the deprecated overloads that take it
 * as Object.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class FragmentAuthenticationNotCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btGoddessCertification;

  @NonNull
  public final RTextView btRealPersonCertification;

  @NonNull
  public final RView goddessCertificationTopBg;

  /**
   * Both large images are typed as ImageFilterView, not plain ImageView. Changing their view type
   * in the layout means changing these field types and the casts in the subclass.
   */
  @NonNull
  public final ImageFilterView ivGoddessCertification;

  @NonNull
  public final ImageView ivGoddessCertificationMark;

  @NonNull
  public final ImageView ivGoddessQuestion;

  @NonNull
  public final ImageFilterView ivRealPersonAuthentication;

  @NonNull
  public final ImageView ivRealPersonMark;

  /**
   * The pt-prefixed fields are RView instances and are separate from the text views with matching
   * suffixes, such as tvAuthenticationTips and tvGoddessTips.
   */
  @NonNull
  public final RView ptAuthenticationTips;

  @NonNull
  public final RView ptExclusiveCertificationMark;

  @NonNull
  public final RView ptExclusiveGoddessMark;

  @NonNull
  public final RView ptGoddessTips;

  @NonNull
  public final RView realPersonAuthenticationTopBg;

  @NonNull
  public final RView realPersonBorderBg;

  @NonNull
  public final RConstraintLayout rlGoddessCertification;

  @NonNull
  public final RConstraintLayout rlRealPersonAuthentication;

  @NonNull
  public final TextView tvAuditResult;

  /**
   * tvAuthenticationTip and tvAuthenticationTips differ only by a trailing s and have different
   * types, RTextView and TextView. Picking the wrong one changes a different view.
   */
  @NonNull
  public final RTextView tvAuthenticationTip;

  @NonNull
  public final TextView tvAuthenticationTips;

  @NonNull
  public final TextView tvExclusiveCertificationMark;

  @NonNull
  public final TextView tvExclusiveGoddessMark;

  @NonNull
  public final TextView tvGoddessCertification;

  @NonNull
  public final TextView tvGoddessCertificationAuditResult;

  @NonNull
  public final TextView tvGoddessCertificationNickname;

  @NonNull
  public final RTextView tvGoddessCertificationTip;

  @NonNull
  public final TextView tvGoddessTips;

  @NonNull
  public final TextView tvRealPersonAuthentication;

  @NonNull
  public final TextView tvRealPersonAuthenticationNickname;

  /**
   * The 28 view parameters come in alphabetical order of field name, and the concrete subclass
   * must pass its slots in that order. Ten parameters are TextView and seven are RView, so two of
   * them swapped still compiles and runs but binds the wrong view.
   */
  protected FragmentAuthenticationNotCertifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btGoddessCertification, RTextView btRealPersonCertification,
      RView goddessCertificationTopBg, ImageFilterView ivGoddessCertification,
      ImageView ivGoddessCertificationMark, ImageView ivGoddessQuestion,
      ImageFilterView ivRealPersonAuthentication, ImageView ivRealPersonMark,
      RView ptAuthenticationTips, RView ptExclusiveCertificationMark, RView ptExclusiveGoddessMark,
      RView ptGoddessTips, RView realPersonAuthenticationTopBg, RView realPersonBorderBg,
      RConstraintLayout rlGoddessCertification, RConstraintLayout rlRealPersonAuthentication,
      TextView tvAuditResult, RTextView tvAuthenticationTip, TextView tvAuthenticationTips,
      TextView tvExclusiveCertificationMark, TextView tvExclusiveGoddessMark,
      TextView tvGoddessCertification, TextView tvGoddessCertificationAuditResult,
      TextView tvGoddessCertificationNickname, RTextView tvGoddessCertificationTip,
      TextView tvGoddessTips, TextView tvRealPersonAuthentication,
      TextView tvRealPersonAuthenticationNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoddessCertification = btGoddessCertification;
    this.btRealPersonCertification = btRealPersonCertification;
    this.goddessCertificationTopBg = goddessCertificationTopBg;
    this.ivGoddessCertification = ivGoddessCertification;
    this.ivGoddessCertificationMark = ivGoddessCertificationMark;
    this.ivGoddessQuestion = ivGoddessQuestion;
    this.ivRealPersonAuthentication = ivRealPersonAuthentication;
    this.ivRealPersonMark = ivRealPersonMark;
    this.ptAuthenticationTips = ptAuthenticationTips;
    this.ptExclusiveCertificationMark = ptExclusiveCertificationMark;
    this.ptExclusiveGoddessMark = ptExclusiveGoddessMark;
    this.ptGoddessTips = ptGoddessTips;
    this.realPersonAuthenticationTopBg = realPersonAuthenticationTopBg;
    this.realPersonBorderBg = realPersonBorderBg;
    this.rlGoddessCertification = rlGoddessCertification;
    this.rlRealPersonAuthentication = rlRealPersonAuthentication;
    this.tvAuditResult = tvAuditResult;
    this.tvAuthenticationTip = tvAuthenticationTip;
    this.tvAuthenticationTips = tvAuthenticationTips;
    this.tvExclusiveCertificationMark = tvExclusiveCertificationMark;
    this.tvExclusiveGoddessMark = tvExclusiveGoddessMark;
    this.tvGoddessCertification = tvGoddessCertification;
    this.tvGoddessCertificationAuditResult = tvGoddessCertificationAuditResult;
    this.tvGoddessCertificationNickname = tvGoddessCertificationNickname;
    this.tvGoddessCertificationTip = tvGoddessCertificationTip;
    this.tvGoddessTips = tvGoddessTips;
    this.tvRealPersonAuthentication = tvRealPersonAuthentication;
    this.tvRealPersonAuthenticationNickname = tvRealPersonAuthenticationNickname;
  }

  @NonNull
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root at once. root may be null, in
    // which case no parent layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only route from the three-argument inflate into ViewDataBinding.
    return ViewDataBinding.<FragmentAuthenticationNotCertifiedBinding>inflateInternal(inflater, R.layout.fragment_authentication_not_certified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument deprecated overload, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the result is detached and has no parent layout parameters
    // until a caller adds it to a container.
    return ViewDataBinding.<FragmentAuthenticationNotCertifiedBinding>inflateInternal(inflater, R.layout.fragment_authentication_not_certified, null, false, component);
  }

  public static FragmentAuthenticationNotCertifiedBinding bind(@NonNull View view) {
    // Reuses a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAuthenticationNotCertifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_authentication_not_certified.
    return (FragmentAuthenticationNotCertifiedBinding)bind(component, view, R.layout.fragment_authentication_not_certified);
  }
}

/*
 * Declares the abstract binding type for the authentication-review fragment layout, exposing eight
 * of its views as public final fields. Static inflate overloads find the layout by its resource id
 * and return the concrete binding, and bind attaches to a tree that is already inflated. Overloads
 * without a component supply the default one and forward to the deprecated overloads that take it
 * as Object.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.CircleImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentAuthenticationReviewBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSubmit;

  /**
   * In this binding ivAvatar is a CircleImageView, while the authentication-failed binding types
   * its ivAvatar as RImageView. Code shared between the two screens cannot rely on one avatar
   * type.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RConstraintLayout rlPrivilege;

  @NonNull
  public final RConstraintLayout topView;

  @NonNull
  public final RTextView tvDis;

  @NonNull
  public final TextView tvHurryUp;

  @NonNull
  public final TextView tvPrivilege;

  /**
   * Each view is assigned once, in this parameter order, which the concrete subclass has to match.
   * Swapping two RConstraintLayout or two TextView arguments would still compile.
   */
  protected FragmentAuthenticationReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btSubmit, CircleImageView ivAvatar, RecyclerView recycler,
      RConstraintLayout rlPrivilege, RConstraintLayout topView, RTextView tvDis,
      TextView tvHurryUp, TextView tvPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivAvatar = ivAvatar;
    this.recycler = recycler;
    this.rlPrivilege = rlPrivilege;
    this.topView = topView;
    this.tvDis = tvDis;
    this.tvHurryUp = tvHurryUp;
    this.tvPrivilege = tvPrivilege;
  }

  @NonNull
  public static FragmentAuthenticationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives no parent layout parameters. attachToRoot true adds the tree to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthenticationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload ties fragment_authentication_review to this type, so the layout id and the
    // class must stay paired.
    return ViewDataBinding.<FragmentAuthenticationReviewBinding>inflateInternal(inflater, R.layout.fragment_authentication_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root to a
    // container.
    return ViewDataBinding.<FragmentAuthenticationReviewBinding>inflateInternal(inflater, R.layout.fragment_authentication_review, null, false, component);
  }

  public static FragmentAuthenticationReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAuthenticationReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view inflated from fragment_authentication_review. The cast assumes that
    // layout.
    return (FragmentAuthenticationReviewBinding)bind(component, view, R.layout.fragment_authentication_review);
  }
}

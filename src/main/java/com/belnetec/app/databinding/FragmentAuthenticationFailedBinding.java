/*
 * Declares the abstract binding type for the authentication-failed fragment layout, exposing eight
 * of its views as public final fields. Static inflate and bind methods find the layout by its
 * resource id and return the concrete binding. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that takes it as
 * Object. Those deprecated overloads are the only ones that call into ViewDataBinding.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentAuthenticationFailedBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSubmit;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RConstraintLayout rlPrivilege;

  @NonNull
  public final RConstraintLayout topView;

  @NonNull
  public final RTextView tvDis;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final RTextView tvReasonForFailure;

  /**
   * Each view is assigned exactly once, and callers then reach it through these fields rather than
   * by looking it up. The concrete subclass passes its slots in this exact parameter order.
   * Reordering or adding a parameter here means changing that call too, because a swap between two
   * RTextView or two RConstraintLayout parameters still compiles.
   */
  protected FragmentAuthenticationFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btSubmit, RImageView ivAvatar, RecyclerView recycler,
      RConstraintLayout rlPrivilege, RConstraintLayout topView, RTextView tvDis,
      TextView tvPrivilege, RTextView tvReasonForFailure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivAvatar = ivAvatar;
    this.recycler = recycler;
    this.rlPrivilege = rlPrivilege;
    this.topView = topView;
    this.tvDis = tvDis;
    this.tvPrivilege = tvPrivilege;
    this.tvReasonForFailure = tvReasonForFailure;
  }

  @NonNull
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast type comes from the type argument, so the layout id must stay paired with this
    // binding class.
    return ViewDataBinding.<FragmentAuthenticationFailedBinding>inflateInternal(inflater, R.layout.fragment_authentication_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<FragmentAuthenticationFailedBinding>inflateInternal(inflater, R.layout.fragment_authentication_failed, null, false, component);
  }

  public static FragmentAuthenticationFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAuthenticationFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a tree already inflated from fragment_authentication_failed. The cast assumes
    // the view came from that layout.
    return (FragmentAuthenticationFailedBinding)bind(component, view, R.layout.fragment_authentication_failed);
  }
}

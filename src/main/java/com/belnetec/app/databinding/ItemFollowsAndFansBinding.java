/*
 * Gives code a typed handle on the item_follows_and_fans layout: eight final view fields, one of
 * them the RTextView ibtSubmit, plus static factories that inflate the layout or attach to an
 * existing tree. The non-deprecated factories supply DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated overloads. Those overloads pass the layout id to ViewDataBinding and
 * return its concrete subclass.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemFollowsAndFansBinding extends ViewDataBinding {
  @NonNull
  public final RTextView ibtSubmit;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View ivNewcomer;

  @NonNull
  public final View ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View tvSubmit;

  /**
   * ivNewcomer, ivRealPerson and tvSubmit are typed only as View, so callers get no
   * widget-specific methods on them without a cast. Each field is assigned once from the views the
   * subclass found.
   */
  protected ItemFollowsAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView ibtSubmit, ImageView ivAvatar, View ivNewcomer, View ivRealPerson, ImageView ivVip,
      TextView tvInfo, TextView tvNickname, View tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtSubmit = ibtSubmit;
    this.ivAvatar = ivAvatar;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be given with attachToRoot false, so its layout params apply while the caller adds
    // the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowsAndFansBinding>inflateInternal(inflater, R.layout.item_follows_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemFollowsAndFansBinding>inflateInternal(inflater, R.layout.item_follows_and_fans, null, false, component);
  }

  @NonNull
  public static ItemFollowsAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowsAndFansBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from item_follows_and_fans for the cast to hold.
    return (ItemFollowsAndFansBinding)bind(component, view, R.layout.item_follows_and_fans);
  }
}

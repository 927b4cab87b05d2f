/*
 * Declares the typed view references for the layout_modify_userinfo_contact_details layout and the
 * static ways to obtain them. Each inflate overload inflates the layout by its resource id through
 * inflateInternal, and each bind overload wraps a root view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. The view fields are final and set once in the constructor, which the
 * implementing subclass calls with views taken from the mapped layout.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class LayoutModifyUserinfoContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RTextView addWx;

  @NonNull
  public final RTextView approvalStatus;

  @NonNull
  public final Group groupAddWechat;

  @NonNull
  public final Group groupWechatInfo;

  @NonNull
  public final ImageView ivEditWechat;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RTextView onlyOppositeSexVisible;

  @NonNull
  public final RConstraintLayout rlMyContactInformation;

  @NonNull
  public final TextView tvMyContactInformation;

  @NonNull
  public final TextView tvMyWechat;

  @NonNull
  public final TextView tvWechat;

  /**
   * Parameters are positional, not named: a subclass passes the views in this exact order, so
   * reordering them requires reordering the subclass's casts too. _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected LayoutModifyUserinfoContactDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView addWx, RTextView approvalStatus, Group groupAddWechat,
      Group groupWechatInfo, ImageView ivEditWechat, ImageView ivWechat,
      RTextView onlyOppositeSexVisible, RConstraintLayout rlMyContactInformation,
      TextView tvMyContactInformation, TextView tvMyWechat, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWx = addWx;
    this.approvalStatus = approvalStatus;
    this.groupAddWechat = groupAddWechat;
    this.groupWechatInfo = groupWechatInfo;
    this.ivEditWechat = ivEditWechat;
    this.ivWechat = ivWechat;
    this.onlyOppositeSexVisible = onlyOppositeSexVisible;
    this.rlMyContactInformation = rlMyContactInformation;
    this.tvMyContactInformation = tvMyContactInformation;
    this.tvMyWechat = tvMyWechat;
    this.tvWechat = tvWechat;
  }

  /**
   * Inflates under root using root's layout parameters. With attachToRoot true, the inflated view
   * is also added to root.
   */
  @NonNull
  public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>inflate</code> is deprecated.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding created for it; component may
    // be null.
    return ViewDataBinding.<LayoutModifyUserinfoContactDetailsBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoContactDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout parameters are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>inflate</code> is deprecated.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoContactDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutModifyUserinfoContactDetailsBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_contact_details, null, false, component);
  }

  /**
   * view must be the root of this layout, because the binding is looked up by this layout's
   * resource id.
   */
  @NonNull
  public static LayoutModifyUserinfoContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>bind</code> is deprecated.
   *
   * @deprecated use {@link #bind(View)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoContactDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is narrowed here to this type.
    return (LayoutModifyUserinfoContactDetailsBinding)bind(component, view, R.layout.layout_modify_userinfo_contact_details);
  }
}

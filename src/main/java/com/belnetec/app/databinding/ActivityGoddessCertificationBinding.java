/*
 * Abstract base that holds the views of the activity_goddess_certification layout: two plain
 * Views, two ImageViews and a TextView, each handed in once by a subclass constructor and exposed
 * as a final field. The static inflate overloads inflate that layout through inflateInternal,
 * either into a given parent or standalone. The bind overloads wrap a view that was already
 * inflated from it. The forms without a component argument pass DataBindingUtil's default
 * component, so callers only need the inflater or the view.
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

public abstract class ActivityGoddessCertificationBinding extends ViewDataBinding {
  /**
   * Typed only as View, so using it as a more specific widget needs a cast.
   */
  @NonNull
  public final View btNext;

  @NonNull
  public final View ivBack;

  @NonNull
  public final ImageView ivOfficialExampleLeft;

  @NonNull
  public final ImageView ivOfficialExampleRight;

  @NonNull
  public final TextView tvAvatarSimilarityTips;

  /**
   * Each view is stored once in a final field, and _localFieldCount tells the superclass how many
   * observable fields the subclass will track.
   */
  protected ActivityGoddessCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, View btNext, View ivBack, ImageView ivOfficialExampleLeft, ImageView ivOfficialExampleRight, TextView tvAvatarSimilarityTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.ivOfficialExampleLeft = ivOfficialExampleLeft;
    this.ivOfficialExampleRight = ivOfficialExampleRight;
    this.tvAvatarSimilarityTips = tvAvatarSimilarityTips;
  }

  @NonNull
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // params for the inflated root.
    return ViewDataBinding.<ActivityGoddessCertificationBinding>inflateInternal(inflater, R.layout.activity_goddess_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached and without
    // layout params from a parent.
    return ViewDataBinding.<ActivityGoddessCertificationBinding>inflateInternal(inflater, R.layout.activity_goddess_certification, null, false, component);
  }

  public static ActivityGoddessCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoddessCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoddessCertificationBinding)bind(component, view, R.layout.activity_goddess_certification);
  }
}

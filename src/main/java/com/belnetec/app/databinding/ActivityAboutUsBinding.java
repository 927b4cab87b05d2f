/*
 * Holds typed references to the eight views of the activity_about_us layout, among them a
 * TitleBar, a LinearLayout and five SettingItem rows. The static inflate and bind methods all
 * resolve through ViewDataBinding with R.layout.activity_about_us, and the runtime supplies the
 * concrete subclass. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * The fields are final and public, so callers read the views directly and need no findViewById.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Typed only as View, so a caller that needs subclass behaviour must cast it.
   */
  @NonNull
  public final View aboutUsBar;

  @NonNull
  public final SettingItem checkAppUpdate;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SettingItem personalInfoList;

  @NonNull
  public final SettingItem privacyAgreement;

  @NonNull
  public final SettingItem thirdPartSdk;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingItem userServicesAgreement;

  /**
   * Parameters are in alphabetical order and do not follow the order of the views in the layout.
   * Any subclass must pass each view into the position of its matching name.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutUsBar, SettingItem checkAppUpdate, LinearLayout llTop, SettingItem personalInfoList,
      SettingItem privacyAgreement, SettingItem thirdPartSdk, TitleBar titleBar,
      SettingItem userServicesAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsBar = aboutUsBar;
    this.checkAppUpdate = checkAppUpdate;
    this.llTop = llTop;
    this.personalInfoList = personalInfoList;
    this.privacyAgreement = privacyAgreement;
    this.thirdPartSdk = thirdPartSdk;
    this.titleBar = titleBar;
    this.userServicesAgreement = userServicesAgreement;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets this overload work without a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no layout params from a container until the caller
    // attaches it.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about_us layout, or the cast to this type
    // fails.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}

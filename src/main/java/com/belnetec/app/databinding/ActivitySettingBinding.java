package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view references for the activity_setting layout: sixteen views, each with an id and each
 * never null once built. The constructor receives them already cast, so every field type must
 * match its view's class in the layout. A mismatch fails when the binding is constructed.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem aboutUs;

  @NonNull
  public final SettingItem bindMobile;

  @NonNull
  public final SettingItem bindWechat;

  @NonNull
  public final SettingItem blackList;

  @NonNull
  public final RTextView btLogout;

  @NonNull
  public final RConstraintLayout clAboutApp;

  @NonNull
  public final RConstraintLayout clAccountAndSecurity;

  @NonNull
  public final RConstraintLayout clTopMsgTip;

  @NonNull
  public final SettingItem moreSetting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlNotice;

  @NonNull
  public final RConstraintLayout rlUnlockVipPrivilege;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SettingItem settingCurrentVersion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SwitchButton unlockVipSw;

  /**
   * Parameters run in field-name order, from aboutUs first to unlockVipSw last. The subclass
   * passes views in this same sequence, so inserting a field shifts every argument after it.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem aboutUs, SettingItem bindMobile, SettingItem bindWechat, SettingItem blackList,
      RTextView btLogout, RConstraintLayout clAboutApp, RConstraintLayout clAccountAndSecurity,
      RConstraintLayout clTopMsgTip, SettingItem moreSetting, SmartRefreshLayout refreshLayout,
      RConstraintLayout rlNotice, RConstraintLayout rlUnlockVipPrivilege,
      NestedScrollView scrollView, SettingItem settingCurrentVersion, TitleBar titleBar,
      SwitchButton unlockVipSw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.bindMobile = bindMobile;
    this.bindWechat = bindWechat;
    this.blackList = blackList;
    this.btLogout = btLogout;
    this.clAboutApp = clAboutApp;
    this.clAccountAndSecurity = clAccountAndSecurity;
    this.clTopMsgTip = clTopMsgTip;
    this.moreSetting = moreSetting;
    this.refreshLayout = refreshLayout;
    this.rlNotice = rlNotice;
    this.rlUnlockVipPrivilege = rlUnlockVipPrivilege;
    this.scrollView = scrollView;
    this.settingCurrentVersion = settingCurrentVersion;
    this.titleBar = titleBar;
    this.unlockVipSw = unlockVipSw;
  }

  /**
   * Inflates with the default binding component. With attachToRoot true, root must be non-null and
   * receives the new tree. With false, root is used only for layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root viewgroup to which the layout will be attached if attachToRoot is true.
   * @param attachToRoot Whether or not the new binding should be attached to the container.
   * @param component DataBindingComponent to replace the DataBindingComponent in the generated
   * binding.
   * @return An inflated binding for the given layout.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element are not resolved
   * against a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component DataBindingComponent to replace the DataBindingComponent in the generated
   * binding.
   * @return An inflated binding for the given layout.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_setting layout, not a view inside it.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @param view The view to be bound.
   * @param component DataBindingComponent to replace the DataBindingComponent in the generated
   * binding.
   * @return A binding for the given view.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

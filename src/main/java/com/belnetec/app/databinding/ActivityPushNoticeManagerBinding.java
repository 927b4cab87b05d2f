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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view references for the activity_push_notice_manager layout. Each field is a view with an
 * id in that layout and is never null once built. The constructor receives the views already found
 * and cast, so a field's type must match that view's class in the layout.
 */
public abstract class ActivityPushNoticeManagerBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem interactiveNotificationsSetting;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SettingItem messageDetail;

  @NonNull
  public final View pushNoticeBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow field-name order, not layout order. A subclass must pass views in exactly
   * this sequence, so adding a field shifts every later argument.
   */
  protected ActivityPushNoticeManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItem interactiveNotificationsSetting, LinearLayout llTop,
      SettingItem messageDetail, View pushNoticeBar, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactiveNotificationsSetting = interactiveNotificationsSetting;
    this.llTop = llTop;
    this.messageDetail = messageDetail;
    this.pushNoticeBar = pushNoticeBar;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new tree is added
   * to root, so root must then be non-null. When it is false, root only supplies layout params for
   * the layout's top element.
   */
  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPushNoticeManagerBinding)inflateInternal(inflater, R.layout.activity_push_notice_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element have nothing to
   * resolve against.
   */
  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPushNoticeManagerBinding)inflateInternal(inflater, R.layout.activity_push_notice_manager, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_push_notice_manager layout, not one of its
   * children.
   */
  @NonNull
  public static ActivityPushNoticeManagerBinding bind(@NonNull View view) {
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
  public static ActivityPushNoticeManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPushNoticeManagerBinding)bind(component, view, R.layout.activity_push_notice_manager);
  }
}

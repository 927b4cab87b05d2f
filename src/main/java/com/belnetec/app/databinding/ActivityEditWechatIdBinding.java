/*
 * Gives typed access to the views of activity_edit_wechat_id: a save control, an add area, the
 * editWx text input, the QR image, the title bar and an UploadView. The public fields are set once
 * in the constructor and are final. The static inflate and bind methods create the binding or
 * attach it to a view, and the overloads without a component pass DataBindingUtil's default
 * component to the component versions.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.widget.UploadView;
import com.belnetec.common.widget.TitleBar;

public abstract class ActivityEditWechatIdBinding extends ViewDataBinding {
  @NonNull
  public final View btSave;

  @NonNull
  public final View clAdd;

  @NonNull
  public final EditText editWx;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final UploadView uploadView;

  /**
   * The subclass passes 0 as _localFieldCount and hands over the views already cast to their
   * types.
   */
  protected ActivityEditWechatIdBinding(Object _bindingComponent, View _root, int _localFieldCount, View btSave, View clAdd, EditText editWx, ImageView ivQr, TitleBar titleBar, UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.clAdd = clAdd;
    this.editWx = editWx;
    this.ivQr = ivQr;
    this.titleBar = titleBar;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditWechatIdBinding>inflateInternal(inflater, R.layout.activity_edit_wechat_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditWechatIdBinding>inflateInternal(inflater, R.layout.activity_edit_wechat_id, null, false, component);
  }

  /**
   * The view must be the root of an activity_edit_wechat_id layout that is already inflated.
   */
  public static ActivityEditWechatIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditWechatIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditWechatIdBinding)bind(component, view, R.layout.activity_edit_wechat_id);
  }
}

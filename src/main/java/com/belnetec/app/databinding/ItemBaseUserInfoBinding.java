/*
 * Binds the item_base_user_info layout and exposes three of its views: an RView background, an
 * icon image, and an info text. The constructor stores the views that the implementation finds.
 * The static overloads either inflate the layout or bind an existing root, forwarding to
 * ViewDataBinding with this layout's id. When no component is given, they use DataBindingUtil's
 * default one.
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
import com.ruffian.library.widget.RView;

public abstract class ItemBaseUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RView infoBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  /**
   * The views are passed in slots 1 to 3 of the implementation's mapped array; the subclass
   * supplies 0 for the local field count because it observes nothing.
   */
  protected ItemBaseUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView infoBg, ImageView ivIcon, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so the binding keeps the views it was built with.
    this.infoBg = infoBg;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root; root only contributes layout params.
    return ViewDataBinding.<ItemBaseUserInfoBinding>inflateInternal(inflater, R.layout.item_base_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the view comes back with no parent layout params and no attachment.
    return ViewDataBinding.<ItemBaseUserInfoBinding>inflateInternal(inflater, R.layout.item_base_user_info, null, false, component);
  }

  @NonNull
  public static ItemBaseUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up under item_base_user_info's id, so it should be the root of that
    // layout for the three views to be found.
    return (ItemBaseUserInfoBinding)bind(component, view, R.layout.item_base_user_info);
  }
}

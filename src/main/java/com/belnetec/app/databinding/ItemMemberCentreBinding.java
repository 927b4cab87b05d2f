/*
 * Exposes the three id-carrying views of item_member_centre as final fields: an ImageFilterView
 * icon plus the title and description text. It also provides static entry points that inflate that
 * layout or bind an existing root. Each entry point resolves to the library's inflateInternal or
 * bind with R.layout.item_member_centre, and the concrete binding chosen there assigns the fields
 * in its constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemMemberCentreBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView iconVipPrivilege;

  @NonNull
  public final TextView tvVipPrivilegeDescribe;

  @NonNull
  public final TextView tvVipPrivilegeTitle;

  /**
   * Arguments come in the order icon, description, title. The subclass passes bindings[3] for the
   * description and bindings[2] for the title, so swapping the two TextView parameters would still
   * compile but would mislabel the views.
   */
  protected ItemMemberCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView iconVipPrivilege, TextView tvVipPrivilegeDescribe,
      TextView tvVipPrivilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVipPrivilege = iconVipPrivilege;
    this.tvVipPrivilegeDescribe = tvVipPrivilegeDescribe;
    this.tvVipPrivilegeTitle = tvVipPrivilegeTitle;
  }

  /**
   * Passing a parent lets its layout params apply to the inflated root, and attachToRoot decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberCentreBinding>inflateInternal(inflater, R.layout.item_member_centre, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberCentreBinding>inflateInternal(inflater, R.layout.item_member_centre, null, false, component);
  }

  /**
   * Binds a view already inflated from item_member_centre, with the default component supplied.
   */
  @NonNull
  public static ItemMemberCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCentreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library resolves the layout id to this layout's binding
    // type.
    return (ItemMemberCentreBinding)bind(component, view, R.layout.item_member_centre);
  }
}

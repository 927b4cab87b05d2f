/*
 * Typed access to the item_one_click_greeting layout, exposing seven views: an avatar and a VIP
 * image, two text views, and three entries typed only as View. Static inflate methods build the
 * layout with ViewDataBinding.inflateInternal, and bind methods wrap an already inflated root
 * through ViewDataBinding.bind, both keyed by R.layout.item_one_click_greeting. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * accept one. Because checkbox, ivNewcomer and ivRealPerson are declared as View, callers reach
 * only View methods on them unless they cast.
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

public abstract class ItemOneClickGreetingBinding extends ViewDataBinding {
  @NonNull
  public final View checkbox;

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

  /**
   * Stores the seven views handed over by the subclass; all are final, so they stay fixed for the
   * binding's life.
   */
  protected ItemOneClickGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View checkbox, ImageView ivAvatar, View ivNewcomer, View ivRealPerson, ImageView ivVip,
      TextView tvInfo, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, but root still shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOneClickGreetingBinding>inflateInternal(inflater, R.layout.item_one_click_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached row.
    return ViewDataBinding.<ItemOneClickGreetingBinding>inflateInternal(inflater, R.layout.item_one_click_greeting, null, false, component);
  }

  @NonNull
  public static ItemOneClickGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneClickGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_one_click_greeting.
    return (ItemOneClickGreetingBinding)bind(component, view, R.layout.item_one_click_greeting);
  }
}

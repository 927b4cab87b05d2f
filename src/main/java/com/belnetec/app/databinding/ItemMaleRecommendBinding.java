/*
 * Gives typed, non-null access to the seven id-carrying views of the item_male_recommend layout,
 * and offers static factories that either inflate that layout or attach to a root that is already
 * inflated. Every factory ends in the library's inflateInternal or bind with
 * R.layout.item_male_recommend, so the concrete binding the library picks fills the final fields
 * once, in its constructor. A caller then reads the views directly, without any findViewById
 * lookups.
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
import com.belnetec.common.widget.SmoothCheckBox;

public abstract class ItemMaleRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageLocation;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View ivNewcomer;

  @NonNull
  public final View ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  /**
   * Receives views the subclass has already located. The parameters follow alphabetical field
   * order, not layout order, so the subclass must pass, for example, bindings[7] first for
   * ageLocation. The local field count goes to the base class, which sizes its table of observed
   * fields with it.
   */
  protected ItemMaleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageLocation, SmoothCheckBox checkbox, ImageView ivAvatar, View ivNewcomer,
      View ivRealPerson, ImageView ivVip, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLocation = ageLocation;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tvNickname = tvNickname;
  }

  /**
   * Supplies the library's default binding component. With a non-null root and attachToRoot true,
   * the inflated layout is also added to that parent.
   */
  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaleRecommendBinding>inflateInternal(inflater, R.layout.item_male_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML layout params of the root are not resolved against one,
   * and the caller must add the returned root itself.
   */
  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMaleRecommendBinding>inflateInternal(inflater, R.layout.item_male_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_male_recommend instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static ItemMaleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the library resolving this layout id to this layout's binding type.
    return (ItemMaleRecommendBinding)bind(component, view, R.layout.item_male_recommend);
  }
}

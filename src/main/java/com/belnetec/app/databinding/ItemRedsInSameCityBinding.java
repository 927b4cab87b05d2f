/*
 * Base binding for the item_reds_in_same_city layout. It holds nine final view references of
 * several types: an RTextView, two ImageViews, an ImageFilterView, the app's PAGCustomView and
 * four TextViews. A concrete subclass supplies them in constructor order, and the static factories
 * inflate the layout or attach to an existing view through the same layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The field types must match the
 * view classes the layout declares for the binding to be built.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.widget.PAGCustomView;
import com.ruffian.library.widget.RTextView;

public abstract class ItemRedsInSameCityBinding extends ViewDataBinding {
  /**
   * Typed as RTextView from the com.ruffian widget library rather than a plain TextView.
   */
  @NonNull
  public final RTextView homeRecommendFrame;

  @NonNull
  public final ImageView ivGoddessCertification;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivRealPerson;

  /**
   * Typed as the app's own PAGCustomView, so inflating this layout needs that class to be
   * constructible from XML.
   */
  @NonNull
  public final PAGCustomView pagCustomView;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  /**
   * Held as a TextView even though the name suggests a separator.
   */
  @NonNull
  public final TextView verticalBar;

  /**
   * Nine views come in field order; ivGoddessCertification and ivRealPerson share the ImageView
   * type, and the four TextViews share one type, so swapped arguments within either group would
   * compile unnoticed.
   */
  protected ItemRedsInSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView homeRecommendFrame, ImageView ivGoddessCertification, ImageFilterView ivImage,
      ImageView ivRealPerson, PAGCustomView pagCustomView, TextView tvCurrentCity,
      TextView tvDistance, TextView tvNickname, TextView verticalBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecommendFrame = homeRecommendFrame;
    this.ivGoddessCertification = ivGoddessCertification;
    this.ivImage = ivImage;
    this.ivRealPerson = ivRealPerson;
    this.pagCustomView = pagCustomView;
    this.tvCurrentCity = tvCurrentCity;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.verticalBar = verticalBar;
  }

  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_reds_in_same_city and returns this type, adding the tree to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemRedsInSameCityBinding>inflateInternal(inflater, R.layout.item_reds_in_same_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root where it belongs.
    return ViewDataBinding.<ItemRedsInSameCityBinding>inflateInternal(inflater, R.layout.item_reds_in_same_city, null, false, component);
  }

  @NonNull
  public static ItemRedsInSameCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedsInSameCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view already inflated from this
    // layout.
    return (ItemRedsInSameCityBinding)bind(component, view, R.layout.item_reds_in_same_city);
  }
}

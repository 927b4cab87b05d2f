/*
 * Gives typed access to the thirteen views of the item_home_recommend layout, including the app
 * widgets FourSidesConstraintLayout and PAGCustomView. It also provides static factories that
 * create or attach a binding for that layout. Both inflate paths and the bind path pass
 * R.layout.item_home_recommend to ViewDataBinding, which builds the concrete subclass and runs its
 * constructor, the only place the final fields are set. The default-component overloads delegate
 * to the deprecated overloads that accept a component.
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
import com.belnetec.app.widget.FourSidesConstraintLayout;
import com.belnetec.app.widget.PAGCustomView;

public abstract class ItemHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final View btFocus;

  @NonNull
  public final View btPrivateChat;

  /**
   * Only View methods are available on this handle, and on the other View-typed ones, without a
   * cast.
   */
  @NonNull
  public final View cbBurnAfterReading;

  @NonNull
  public final View cbEncryptedAlbum;

  /**
   * ItemHomeRecommendBindingImpl fills this from slot 0, so it is the layout root itself rather
   * than a child.
   */
  @NonNull
  public final FourSidesConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View ivNewcomer;

  @NonNull
  public final View ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final PAGCustomView pagCustomView;

  @NonNull
  public final View tvMyself;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Parameters are in alphabetical order of field name, and subclasses must pass views in exactly
   * this order. Several parameters share the View type, so a swap between them would go unnoticed
   * until runtime.
   */
  protected ItemHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btFocus, View btPrivateChat, View cbBurnAfterReading, View cbEncryptedAlbum,
      FourSidesConstraintLayout itemRoot, ImageView ivImage, View ivNewcomer, View ivRealPerson,
      ImageView ivVip, PAGCustomView pagCustomView, View tvMyself, TextView tvName,
      TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.cbBurnAfterReading = cbBurnAfterReading;
    this.cbEncryptedAlbum = cbEncryptedAlbum;
    this.itemRoot = itemRoot;
    this.ivImage = ivImage;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.pagCustomView = pagCustomView;
    this.tvMyself = tvMyself;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and, when attachToRoot is true, adds the new view to it.
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, null, false, component);
  }

  @NonNull
  public static ItemHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for a view inflated earlier
    // from this layout.
    return (ItemHomeRecommendBinding)bind(component, view, R.layout.item_home_recommend);
  }
}

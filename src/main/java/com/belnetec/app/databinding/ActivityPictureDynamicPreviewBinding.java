/*
 * Declares the twenty-one views of a picture preview layout, plus the static factories that create
 * or attach a binding for it. The views include image, text and container views, a tag list and a
 * MagicalView. inflate routes through ViewDataBinding.inflateInternal with
 * activity_picture_dynamic_preview, and bind looks up the binding on an existing root. Overloads
 * without a component fall back to DataBindingUtil's default. Each field is final and set exactly
 * once by the protected constructor, so the references stay fixed for the binding's life.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.CombinationButton;
import com.luck.picture.lib.magical.MagicalView;
import com.ruffian.library.widget.RView;

public abstract class ActivityPictureDynamicPreviewBinding extends ViewDataBinding {
  /**
   * Several fields are typed only as View, so callers needing widget-specific methods must cast
   * them.
   */
  @NonNull
  public final View btPrivateChat;

  @NonNull
  public final View clBottom;

  @NonNull
  public final View clTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View ivBack;

  @NonNull
  public final CombinationButton ivFabulous;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final View ivMore;

  @NonNull
  public final View ivNewcomer;

  @NonNull
  public final View ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final MagicalView magical;

  @NonNull
  public final RView rlAgeInfo;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView showFullImage;

  @NonNull
  public final RecyclerView tagRecycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The twenty-one view arguments follow the alphabetical order of the fields. A subclass must
   * pass them in exactly this sequence, because several share a type and a swap between them would
   * still compile.
   */
  protected ActivityPictureDynamicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View btPrivateChat, View clBottom, View clTitle, ImageView ivAvatar, View ivBack, CombinationButton ivFabulous, ImageView ivGender, View ivMore, View ivNewcomer, View ivRealPerson, ImageView ivVip, MagicalView magical, RView rlAgeInfo, LinearLayout rootView, ImageView showFullImage, RecyclerView tagRecycleView, TextView title, TextView tvAge, TextView tvNickname, TextView tvSendTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrivateChat = btPrivateChat;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFabulous = ivFabulous;
    this.ivGender = ivGender;
    this.ivMore = ivMore;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.magical = magical;
    this.rlAgeInfo = rlAgeInfo;
    this.rootView = rootView;
    this.showFullImage = showFullImage;
    this.tagRecycleView = tagRecycleView;
    this.title = title;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPictureDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so all inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityPictureDynamicPreviewBinding>inflateInternal(inflater, R.layout.activity_picture_dynamic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new root view has no parent layout parameters and is left unattached.
    return ViewDataBinding.<ActivityPictureDynamicPreviewBinding>inflateInternal(inflater, R.layout.activity_picture_dynamic_preview, null, false, component);
  }

  public static ActivityPictureDynamicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDynamicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root; the found binding is cast to this type.
    return (ActivityPictureDynamicPreviewBinding)bind(component, view, R.layout.activity_picture_dynamic_preview);
  }
}

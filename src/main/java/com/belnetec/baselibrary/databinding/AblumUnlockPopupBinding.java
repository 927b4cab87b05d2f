/*
 * Typed access to the views of ablum_unlock_popup: an up and a down arrow image, each with a width
 * view, a tip text and two constraint groups. Each static inflate and bind method ends in the data
 * binding runtime with this layout id, and the runtime builds the concrete subclass through the
 * module's mapper. The methods without a component argument pass the default binding component.
 * The fields are the only state, set once in the constructor in the order the subclass passes
 * them.
 */
package com.belnetec.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.ablum_unlock_popup. Every field is assigned once in the constructor.
 */
public abstract class AblumUnlockPopupBinding extends ViewDataBinding {
  @NonNull
  public final View arrDownWidth;

  @NonNull
  public final Group groupArrBottom;

  @NonNull
  public final Group groupArrTop;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final View ivArrowUpWidth;

  @NonNull
  public final RTextView tvAlbumUnlockTip;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected AblumUnlockPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, View arrDownWidth, Group groupArrBottom, Group groupArrTop, ImageView ivArrowDown, ImageView ivArrowUp, View ivArrowUpWidth, RTextView tvAlbumUnlockTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrDownWidth = arrDownWidth;
    this.groupArrBottom = groupArrBottom;
    this.groupArrTop = groupArrTop;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivArrowUpWidth = ivArrowUpWidth;
    this.tvAlbumUnlockTip = tvAlbumUnlockTip;
  }

  @NonNull
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. root may be null, and then its layout
    // params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AblumUnlockPopupBinding>inflateInternal(inflater, R.layout.ablum_unlock_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root itself.
    return ViewDataBinding.<AblumUnlockPopupBinding>inflateInternal(inflater, R.layout.ablum_unlock_popup, null, false, component);
  }

  public static AblumUnlockPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AblumUnlockPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root and carry its layout tag, or the mapper throws; the
    // result is cast to this type.
    return (AblumUnlockPopupBinding)bind(component, view, R.layout.ablum_unlock_popup);
  }
}

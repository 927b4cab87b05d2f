/*
 * Abstract binding type for the bottom picture-select layout, exposing its four mapped views as
 * public fields. Callers get an instance through the inflate overloads, which all end in
 * inflateInternal with R.layout.bottom_picture_select, or through bind for a view tree already
 * inflated from that layout. The concrete subclass supplies the views after mapping.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.widget.ImageRecyclerView;

/**
 * Binding for R.layout.bottom_picture_select. Every field is assigned once in the constructor.
 */
public abstract class BottomPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView complete;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageRecyclerView pictureRecycler;

  @NonNull
  public final TextView pictureTitle;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the concrete
   * subclass passes 0.
   */
  protected BottomPictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView complete, ImageView ivArrow, ImageRecyclerView pictureRecycler, TextView pictureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.ivArrow = ivArrow;
    this.pictureRecycler = pictureRecycler;
    this.pictureTitle = pictureTitle;
  }

  @NonNull
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPictureSelectBinding>inflateInternal(inflater, R.layout.bottom_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into LayoutParams and
    // the view is not attached, so the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPictureSelectBinding>inflateInternal(inflater, R.layout.bottom_picture_select, null, false, component);
  }

  public static BottomPictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPictureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from bottom_picture_select, and the cast relies
    // on the binding returned for it being of this type.
    return (BottomPictureSelectBinding)bind(component, view, R.layout.bottom_picture_select);
  }
}

/*
 * Declares the two views of the item_release_tab layout, an ImageView and an RTextView, as public
 * final fields. Static factories either inflate that layout or wrap a view that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to its @Deprecated twin, which does the work through the base class.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemReleaseTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final RTextView tabText;

  /**
   * The concrete subclass calls this after it has found both views; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected ItemReleaseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabImage, RTextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabImage = tabImage;
    this.tabText = tabText;
  }

  @NonNull
  public static ItemReleaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent; with false, parent only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_release_tab and returns the binding built for it,
    // cast to this type.
    return ViewDataBinding.<ItemReleaseTabBinding>inflateInternal(inflater, R.layout.item_release_tab, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReleaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ItemReleaseTabBinding>inflateInternal(inflater, R.layout.item_release_tab, null, false, component);
  }

  public static ItemReleaseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleaseTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_release_tab layout; the layout id tells the
    // base class which binding type to build.
    return (ItemReleaseTabBinding)bind(component, view, R.layout.item_release_tab);
  }
}

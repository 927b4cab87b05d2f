/*
 * Holds the two text views of item_mine_about, one for a name and one for a number, as final
 * non-null fields. Its static inflate and bind overloads all pass R.layout.item_mine_about to the
 * library, which builds the concrete binding that sets both fields. A caller writes text straight
 * into tvAboutName and tvAboutNum after obtaining an instance.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemMineAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAboutName;

  @NonNull
  public final TextView tvAboutNum;

  /**
   * The subclass supplies bindings[1] and bindings[2] in this order, and the local field count it
   * passes is 0.
   */
  protected ItemMineAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAboutName, TextView tvAboutNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAboutName = tvAboutName;
    this.tvAboutNum = tvAboutNum;
  }

  /**
   * Inflates with the default component. The parent, if non-null, provides layout params, and it
   * also receives the view when attachToRoot is true.
   */
  @NonNull
  public static ItemMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineAboutBinding>inflateInternal(inflater, R.layout.item_mine_about, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineAboutBinding>inflateInternal(inflater, R.layout.item_mine_about, null, false, component);
  }

  /**
   * Creates a binding over an already inflated item_mine_about root instead of inflating again.
   */
  @NonNull
  public static ItemMineAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library's lookup for this layout id to return this binding type, otherwise the
    // cast fails.
    return (ItemMineAboutBinding)bind(component, view, R.layout.item_mine_about);
  }
}

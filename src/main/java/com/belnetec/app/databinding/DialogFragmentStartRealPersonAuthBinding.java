/*
 * Exposes the four views of the dialog_fragment_start_real_person_auth layout as typed fields and
 * creates bindings for that layout. Every inflate overload chooses a parent, attachment and
 * component and ends in inflateInternal with this layout id, while the bind overloads end in the
 * base bind with the same id. The fields are set once, by the protected constructor that
 * DialogFragmentStartRealPersonAuthBindingImpl invokes.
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

public abstract class DialogFragmentStartRealPersonAuthBinding extends ViewDataBinding {
  /**
   * Typed as View, so only the View API is available without a cast; ivDialogClose is declared the
   * same way.
   */
  @NonNull
  public final View btOk;

  /**
   * Typed as ImageView, so callers can set drawables or bitmaps directly.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final View ivDialogClose;

  /**
   * Typed as TextView, so its text can be changed without a cast.
   */
  @NonNull
  public final TextView tvAuthTips;

  /**
   * The parameter order btOk, image, ivDialogClose, tvAuthTips must match the slot order 1 to 4
   * used by the subclass.
   */
  protected DialogFragmentStartRealPersonAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, View btOk, ImageView image, View ivDialogClose, TextView tvAuthTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.image = image;
    this.ivDialogClose = ivDialogClose;
    this.tvAuthTips = tvAuthTips;
  }

  /**
   * Uses the default component; when attachToRoot is false, root provides only layout parameters
   * and the caller must still add the view.
   */
  @NonNull
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentStartRealPersonAuthBinding>inflateInternal(inflater, R.layout.dialog_fragment_start_real_person_auth, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the caller receives a detached root and is responsible for
   * placing it.
   */
  @NonNull
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentStartRealPersonAuthBinding>inflateInternal(inflater, R.layout.dialog_fragment_start_real_person_auth, null, false, component);
  }

  /**
   * Only a view inflated from dialog_fragment_start_real_person_auth works here, because the
   * result is cast to this type.
   */
  public static DialogFragmentStartRealPersonAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentStartRealPersonAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentStartRealPersonAuthBinding)bind(component, view, R.layout.dialog_fragment_start_real_person_auth);
  }
}

/*
 * Exposes the eight views of the activity_account_logout layout as typed fields: a back frame, a
 * title, a RecyclerView, a bottom ConstraintLayout holding a CheckedTextView, a Space and a
 * protocol TextView, plus a submit button. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing root, and the runtime
 * returns the concrete subclass each time. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSubmit;

  /**
   * A CheckedTextView holds its checked state itself, so callers read it with isChecked rather
   * than through a separate listener.
   */
  @NonNull
  public final CheckedTextView checkboxLogout;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Declared as a FrameLayout, not an image view, so code that handles taps on it works with the
   * container.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A Space view draws nothing; it is exposed only so callers can reach it by reference.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is alphabetical by field name, which a subclass must follow when it passes
   * its views.
   */
  protected ActivityAccountLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btSubmit, CheckedTextView checkboxLogout,
      ConstraintLayout clBottom, FrameLayout ivBack, RecyclerView recycler, Space space,
      TextView tvProtocol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.checkboxLogout = checkboxLogout;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.space = space;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.activity_account_logout and creates the binding for it.
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.activity_account_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave it to the caller to add the returned root.
    return ViewDataBinding.<ActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.activity_account_logout, null, false, component);
  }

  public static ActivityAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated activity_account_logout layout.
    return (ActivityAccountLogoutBinding)bind(component, view, R.layout.activity_account_logout);
  }
}

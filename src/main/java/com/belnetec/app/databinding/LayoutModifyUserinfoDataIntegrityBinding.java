/*
 * Holds the five typed view references of the layout_modify_userinfo_data_integrity layout and
 * provides static entry points to get them. The inflate overloads create the view tree from the
 * layout resource, and the bind overloads attach to a root view that already exists. The overloads
 * lacking a component forward DataBindingUtil's default component. The constructor sets every view
 * field once, for the subclass that maps the views.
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
import com.hjq.shape.view.ShapeView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public abstract class LayoutModifyUserinfoDataIntegrityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView progress;

  @NonNull
  public final RView progressBar;

  @NonNull
  public final RConstraintLayout rlDataIntegrity;

  @NonNull
  public final TextView tvDataIntegrity;

  @NonNull
  public final TextView tvProgress;

  /**
   * A subclass must pass views in this order: ShapeView, RView, the root layout, then the two
   * TextViews.
   */
  protected LayoutModifyUserinfoDataIntegrityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView progress, RView progressBar,
      RConstraintLayout rlDataIntegrity, TextView tvDataIntegrity, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressBar = progressBar;
    this.rlDataIntegrity = rlDataIntegrity;
    this.tvDataIntegrity = tvDataIntegrity;
    this.tvProgress = tvProgress;
  }

  /**
   * attachToRoot decides whether the new view is added to root; root also supplies the layout
   * parameters.
   */
  @NonNull
  public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>inflate</code> is deprecated.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoDataIntegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed through to inflateInternal together with the layout id.
    return ViewDataBinding.<LayoutModifyUserinfoDataIntegrityBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_data_integrity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoDataIntegrityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>inflate</code> is deprecated.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoDataIntegrityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutModifyUserinfoDataIntegrityBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_data_integrity, null, false, component);
  }

  /**
   * The view passed in must be this layout's root, since the lookup uses this layout's resource
   * id.
   */
  @NonNull
  public static LayoutModifyUserinfoDataIntegrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>bind</code> is deprecated.
   *
   * @deprecated use {@link #bind(View)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutModifyUserinfoDataIntegrityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the base class to this type.
    return (LayoutModifyUserinfoDataIntegrityBinding)bind(component, view, R.layout.layout_modify_userinfo_data_integrity);
  }
}

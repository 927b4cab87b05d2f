/*
 * Exposes the typed views of the layout_modify_userinfo_my_tag layout, including a RecyclerView,
 * along with the static methods that produce them. inflate builds the view tree from the layout
 * resource, and bind wraps a root view that was already inflated. The forms without a component
 * argument pass DataBindingUtil's default component. Subclasses supply every view to the
 * constructor, which stores each one in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class LayoutModifyUserinfoMyTagBinding extends ViewDataBinding {
  @NonNull
  public final RTextView addTag;

  /**
   * Only the view is held here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView myTagRecycler;

  @NonNull
  public final RConstraintLayout rlMyTag;

  @NonNull
  public final TextView tvEditTag;

  @NonNull
  public final TextView tvMyTag;

  /**
   * Argument order must match what the subclass passes: the add-tag RTextView, the recycler, the
   * root layout, then the two TextViews.
   */
  protected LayoutModifyUserinfoMyTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView addTag, RecyclerView myTagRecycler,
      RConstraintLayout rlMyTag, TextView tvEditTag, TextView tvMyTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTag = addTag;
    this.myTagRecycler = myTagRecycler;
    this.rlMyTag = rlMyTag;
    this.tvEditTag = tvEditTag;
    this.tvMyTag = tvMyTag;
  }

  /**
   * root supplies the layout parameters, and attachToRoot controls whether the result is added to
   * it.
   */
  @NonNull
  public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutModifyUserinfoMyTagBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_my_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, and its root
    // layout parameters are not applied.
    return ViewDataBinding.<LayoutModifyUserinfoMyTagBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_my_tag, null, false, component);
  }

  @NonNull
  public static LayoutModifyUserinfoMyTagBinding bind(@NonNull View view) {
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
  public static LayoutModifyUserinfoMyTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of this layout; the result is narrowed from ViewDataBinding to this type.
    return (LayoutModifyUserinfoMyTagBinding)bind(component, view, R.layout.layout_modify_userinfo_my_tag);
  }
}

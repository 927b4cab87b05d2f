/*
 * Holds typed handles to every id-bearing view of the item_home_car_female layout, about two dozen
 * widgets, and exposes static inflate and bind methods. Among the views are layout helpers
 * (Barrier and two Space guides), two RecyclerViews, several third-party R* widgets and two
 * CombinationButtons. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to those that take one. Those in turn hand the layout id to ViewDataBinding, which creates the
 * concrete subclass and supplies the views through the constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.CombinationButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemHomeCarBinding extends ViewDataBinding {
  /**
   * Barrier, startLine and topLine are placement helpers. They draw nothing, and changing their
   * visibility or size moves the views constrained to them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CombinationButton btFocus;

  @NonNull
  public final CombinationButton btPrivateChat;

  /**
   * This is the layout's root view, so it is also what getRoot() returns and what an adapter adds
   * to the list.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final View fl;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this binding; callers must set
   * both before items appear.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final RView ivDonotLookHim;

  @NonNull
  public final ImageView ivGoddessTag;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View line;

  @NonNull
  public final RView pointState;

  @NonNull
  public final RConstraintLayout rlState;

  @NonNull
  public final TextView similarityView;

  @NonNull
  public final Space startLine;

  @NonNull
  public final RecyclerView styleLabelRecycler;

  @NonNull
  public final Space topLine;

  @NonNull
  public final RTextView tvInfo;

  @NonNull
  public final RTextView tvNickname;

  @NonNull
  public final RTextView tvNoPicTip;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters are in alphabetical order of field name. Callers pass views in this exact order, so
   * adding a view means inserting it at its sorted place both here and in the subclass call.
   */
  protected ItemHomeCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CombinationButton btFocus, CombinationButton btPrivateChat,
      ConstraintLayout clRoot, ConstraintLayout clTag, View fl, RecyclerView imageRecycler,
      ImageFilterView ivAvatar, ImageView ivDeviceType, RView ivDonotLookHim, ImageView ivGoddessTag,
      ImageView ivNewcomer, ImageView ivRealPerson, ImageView ivVip, View line, RView pointState,
      RConstraintLayout rlState, TextView similarityView, Space startLine,
      RecyclerView styleLabelRecycler, Space topLine, RTextView tvInfo, RTextView tvNickname,
      RTextView tvNoPicTip, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.clRoot = clRoot;
    this.clTag = clTag;
    this.fl = fl;
    this.imageRecycler = imageRecycler;
    this.ivAvatar = ivAvatar;
    this.ivDeviceType = ivDeviceType;
    this.ivDonotLookHim = ivDonotLookHim;
    this.ivGoddessTag = ivGoddessTag;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.line = line;
    this.pointState = pointState;
    this.rlState = rlState;
    this.similarityView = similarityView;
    this.startLine = startLine;
    this.styleLabelRecycler = styleLabelRecycler;
    this.topLine = topLine;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvNoPicTip = tvNoPicTip;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_car_female, whose name differs from the class name; edits to the
    // views belong in that layout file. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHomeCarBinding>inflateInternal(inflater, R.layout.item_home_car_female, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are ignored until the view is
    // attached elsewhere.
    return ViewDataBinding.<ItemHomeCarBinding>inflateInternal(inflater, R.layout.item_home_car_female, null, false, component);
  }

  public static ItemHomeCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_home_car_female root. A view from another layout will not
    // yield this type, and the cast then fails or returns null.
    return (ItemHomeCarBinding)bind(component, view, R.layout.item_home_car_female);
  }
}

/*
 * Gives typed access to the views of the fragment_mine_function layout: several RConstraintLayout
 * containers with their icons and labels, two RecyclerViews, an unread-count label and the child
 * binding of an included layout. Callers create it through the static inflate overloads or attach
 * it to an existing view tree with bind. Each overload passes R.layout.fragment_mine_function to
 * ViewDataBinding and uses DataBindingUtil.getDefaultComponent() when no component is given. The
 * concrete subclass casts each view out of the inflated tree and passes them to the protected
 * constructor in a fixed parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.widget.PAGCustomView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentMineFunctionBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clInviteFriends;

  @NonNull
  public final RecyclerView commonlyUsedRecycler;

  @NonNull
  public final ImageView ivCustomerServiceQuestion;

  @NonNull
  public final PAGCustomView ivGift;

  @NonNull
  public final ImageView ivHelpArr;

  @NonNull
  public final ImageView ivMessageArr;

  @NonNull
  public final ImageView ivMineFunctionMessage;

  /**
   * Not a view but the binding of an included layout; its own views are reached through this
   * object, and its dirty state is tracked by the enclosing binding.
   */
  @NonNull
  public final LayoutMineVipPrivilegeBinding mineVipPrivilege;

  @NonNull
  public final RConstraintLayout rlCommonlyUsed;

  @NonNull
  public final RConstraintLayout rlHelpCustomerService;

  @NonNull
  public final RConstraintLayout rlMineFunctionMessage;

  @NonNull
  public final RConstraintLayout rlTool;

  @NonNull
  public final RecyclerView toolRecycler;

  @NonNull
  public final TextView tvCommonlyUsed;

  @NonNull
  public final TextView tvHelpCustomerService;

  @NonNull
  public final TextView tvTool;

  @NonNull
  public final RTextView tvUnreadMessageNum;

  /**
   * The parameter order must match the order in which the subclass passes its casts; swapping two
   * views of the same type, such as the two RecyclerViews, would still compile but wire up the
   * wrong widget.
   */
  protected FragmentMineFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clInviteFriends, RecyclerView commonlyUsedRecycler,
      ImageView ivCustomerServiceQuestion, PAGCustomView ivGift, ImageView ivHelpArr,
      ImageView ivMessageArr, ImageView ivMineFunctionMessage,
      LayoutMineVipPrivilegeBinding mineVipPrivilege, RConstraintLayout rlCommonlyUsed,
      RConstraintLayout rlHelpCustomerService, RConstraintLayout rlMineFunctionMessage,
      RConstraintLayout rlTool, RecyclerView toolRecycler, TextView tvCommonlyUsed,
      TextView tvHelpCustomerService, TextView tvTool, RTextView tvUnreadMessageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInviteFriends = clInviteFriends;
    this.commonlyUsedRecycler = commonlyUsedRecycler;
    this.ivCustomerServiceQuestion = ivCustomerServiceQuestion;
    this.ivGift = ivGift;
    this.ivHelpArr = ivHelpArr;
    this.ivMessageArr = ivMessageArr;
    this.ivMineFunctionMessage = ivMineFunctionMessage;
    this.mineVipPrivilege = mineVipPrivilege;
    this.rlCommonlyUsed = rlCommonlyUsed;
    this.rlHelpCustomerService = rlHelpCustomerService;
    this.rlMineFunctionMessage = rlMineFunctionMessage;
    this.rlTool = rlTool;
    this.toolRecycler = toolRecycler;
    this.tvCommonlyUsed = tvCommonlyUsed;
    this.tvHelpCustomerService = tvHelpCustomerService;
    this.tvTool = tvTool;
    this.tvUnreadMessageNum = tvUnreadMessageNum;
  }

  @NonNull
  public static FragmentMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_function, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and its XML layout params are not resolved;
    // attach getRoot() to a container afterwards.
    return ViewDataBinding.<FragmentMineFunctionBinding>inflateInternal(inflater, R.layout.fragment_mine_function, null, false, component);
  }

  @NonNull
  public static FragmentMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_function, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root at once; the binding is
    // returned in both cases.
    return ViewDataBinding.<FragmentMineFunctionBinding>inflateInternal(inflater, R.layout.fragment_mine_function, root, attachToRoot, component);
  }

  public static FragmentMineFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree built from fragment_mine_function; the layout id lets
    // the library pick the matching binding before the cast.
    return (FragmentMineFunctionBinding)bind(component, view, R.layout.fragment_mine_function);
  }
}

/*
 * Declares the views of the wallet section as public final fields and gives static entry points to
 * inflate R.layout.layout_mine_wallet or to bind a view already inflated from it. The protected
 * constructor stores the ten views passed by a concrete subclass, in alphabetical field order. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones. Those end in inflateInternal or bind with the same layout id.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public abstract class LayoutMineWalletBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View methods such as click listeners are available on
   * it.
   */
  @NonNull
  public final View btDiamonds;

  @NonNull
  public final View btUnlock;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final ImageView ivFreeUnlock;

  @NonNull
  public final RView mineWalletLine;

  /**
   * Declared as RConstraintLayout. Changing the layout's view type requires changing this field
   * and the cast that feeds it to match.
   */
  @NonNull
  public final RConstraintLayout rlMyDiamonds;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvDiamondsNum;

  @NonNull
  public final TextView tvFreeUnlockRemaining;

  @NonNull
  public final TextView tvFreeUnlockRemainingNum;

  /**
   * The order of the ten view parameters must match the order in which the subclass passes them.
   * btDiamonds and btUnlock share the View type, so swapping them would still compile.
   */
  protected LayoutMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btDiamonds, View btUnlock, ImageView ivDiamonds, ImageView ivFreeUnlock,
      RView mineWalletLine, RConstraintLayout rlMyDiamonds, TextView tvDiamonds,
      TextView tvDiamondsNum, TextView tvFreeUnlockRemaining, TextView tvFreeUnlockRemainingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDiamonds = btDiamonds;
    this.btUnlock = btUnlock;
    this.ivDiamonds = ivDiamonds;
    this.ivFreeUnlock = ivFreeUnlock;
    this.mineWalletLine = mineWalletLine;
    this.rlMyDiamonds = rlMyDiamonds;
    this.tvDiamonds = tvDiamonds;
    this.tvDiamondsNum = tvDiamondsNum;
    this.tvFreeUnlockRemaining = tvFreeUnlockRemaining;
    this.tvFreeUnlockRemainingNum = tvFreeUnlockRemainingNum;
  }

  @NonNull
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and whether to attach to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineWalletBinding>inflateInternal(inflater, R.layout.layout_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. The caller must add it to a
    // container before it is shown.
    return ViewDataBinding.<LayoutMineWalletBinding>inflateInternal(inflater, R.layout.layout_mine_wallet, null, false, component);
  }

  public static LayoutMineWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_mine_wallet. The layout id selects
    // which binding type is created.
    return (LayoutMineWalletBinding)bind(component, view, R.layout.layout_mine_wallet);
  }
}

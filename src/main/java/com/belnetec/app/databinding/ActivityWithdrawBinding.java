/*
 * Holds typed references to the 23 views with ids in the activity_withdraw layout, from the
 * refresh layout and title bar to the amount input and the withdraw buttons, so code reaches them
 * without findViewById. Instances come from the static inflate overloads, which inflate the
 * layout, or from the bind overloads, which wrap an existing root view. Overloads without a
 * component use DataBindingUtil's default. The constructor only stores the views it is given, so
 * the field list and the parameter order must stay in step with the subclass that calls it.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btBindAlipay;

  @NonNull
  public final ImageButton btEditAlipay;

  @NonNull
  public final RTextView btWithdraw;

  @NonNull
  public final TextView btWithdrawAll;

  @NonNull
  public final RConstraintLayout clBindAlipay;

  @NonNull
  public final TextView convertibleCommission;

  /**
   * Typed as plain View, like line1, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View guideline;

  /**
   * The one editable view here; this binding neither reads nor checks what is typed into it.
   */
  @NonNull
  public final AppCompatEditText inputWithdrawalAmount;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final View line1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlBottom;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvConvertibleCommission;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final RTextView tvRmb;

  @NonNull
  public final TextView tvRuleWithdrawal;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalInstructions;

  /**
   * Parameters of the same type, such as the nine TextViews, the two ImageButtons or the two
   * RTextViews, cannot be told apart by the compiler, so a swapped argument in the subclass's call
   * would silently put a view under the wrong name.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btBindAlipay, ImageButton btEditAlipay, RTextView btWithdraw,
      TextView btWithdrawAll, RConstraintLayout clBindAlipay, TextView convertibleCommission,
      View guideline, AppCompatEditText inputWithdrawalAmount, ImageView ivAlipay, View line1,
      SmartRefreshLayout refreshLayout, RConstraintLayout rlBottom, Space space, TitleBar titleBar,
      ImageView topBg, TextView tvAlipayAccount, TextView tvConvertibleCommission,
      TextView tvProtocol, RTextView tvRmb, TextView tvRuleWithdrawal, TextView tvTip,
      TextView tvWithdrawalAmount, TextView tvWithdrawalInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBindAlipay = btBindAlipay;
    this.btEditAlipay = btEditAlipay;
    this.btWithdraw = btWithdraw;
    this.btWithdrawAll = btWithdrawAll;
    this.clBindAlipay = clBindAlipay;
    this.convertibleCommission = convertibleCommission;
    this.guideline = guideline;
    this.inputWithdrawalAmount = inputWithdrawalAmount;
    this.ivAlipay = ivAlipay;
    this.line1 = line1;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.space = space;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvConvertibleCommission = tvConvertibleCommission;
    this.tvProtocol = tvProtocol;
    this.tvRmb = tvRmb;
    this.tvRuleWithdrawal = tvRuleWithdrawal;
    this.tvTip = tvTip;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalInstructions = tvWithdrawalInstructions;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; with false, parent only lends its layout
    // params, and a null parent lends none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with parent null and attachToParent false.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_withdraw layout; no inflation happens
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the base bind finds for this layout id.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}

/*
 * Holds typed references to the six views of the dialog_fragment_view_wechat layout: a title, a
 * close icon, the tvWechat and tvWechatDes texts, a tip, and a copy button. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. DialogFragmentViewWechatBindingImpl locates the views and passes them to
 * the protected constructor.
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
import com.ruffian.library.widget.RTextView;

public abstract class DialogFragmentViewWechatBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btWechatCopy;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RTextView tvWechat;

  @NonNull
  public final TextView tvWechatDes;

  /**
   * The views arrive already located, and rn goes to ViewDataBinding as the count of local
   * observable fields; DialogFragmentViewWechatBindingImpl passes 0.
   */
  protected DialogFragmentViewWechatBinding(Object unused, View root, int rn,
      RTextView btWechatCopy, ImageView ivDialogClose, TextView tvDialogTitle, TextView tvTip,
      RTextView tvWechat, TextView tvWechatDes) {
    super(unused, root, rn);
    this.btWechatCopy = btWechatCopy;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTip = tvTip;
    this.tvWechat = tvWechat;
    this.tvWechatDes = tvWechatDes;
  }

  /**
   * Root is required here; with attachToRoot false it is used only for the inflated root's layout
   * params.
   */
  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_view_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_view_wechat, null, false, component);
  }

  public static DialogFragmentViewWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentViewWechatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.dialog_fragment_view_wechat, the layout id
    // passed to ViewDataBinding.bind.
    return (DialogFragmentViewWechatBinding)bind(component, view, R.layout.dialog_fragment_view_wechat);
  }
}

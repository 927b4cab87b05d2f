/*
 * Gives typed access to the dialog_fragment_male_recommend layout through the data binding library
 * and exposes ten of its views as final public fields. They include a button-like TextView, an
 * EditText, two group views, three plain Views, a RecyclerView, a SwitchButton from the common
 * widget package and another TextView. The subclass constructor passes all ten views in after
 * finding them in the tree. The static inflate methods build the tree, and the bind methods wrap
 * an existing one. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the overloads that take one.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.switchbutton.SwitchButton;

public abstract class DialogFragmentMaleRecommendBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so callers can change its text directly and also attach a click listener.
   */
  @NonNull
  public final TextView btOneClickSayHello;

  /**
   * An EditText, so the caller can read its current text through getText when needed.
   */
  @NonNull
  public final EditText etReplyContent;

  /**
   * Held as a plain View; the code can change its visibility without a cast.
   */
  @NonNull
  public final View groupOnekeyHelloList;

  @NonNull
  public final View groupOnekeyHelloReply;

  @NonNull
  public final View ivBelowClose;

  @NonNull
  public final View ivRefresh;

  @NonNull
  public final View ivTitleLeft;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the common SwitchButton, so the layout must hold that class at this id or the
   * subclass cast fails.
   */
  @NonNull
  public final SwitchButton sbReply;

  @NonNull
  public final TextView tvInOtherWords;

  /**
   * The constructor arguments follow the same alphabetical order as the fields, and the subclass
   * passes its array slots in that order. Each view is stored once in a final field.
   */
  protected DialogFragmentMaleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btOneClickSayHello, EditText etReplyContent, View groupOnekeyHelloList, View groupOnekeyHelloReply, View ivBelowClose, View ivRefresh, View ivTitleLeft, RecyclerView recycler, SwitchButton sbReply, TextView tvInOtherWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOneClickSayHello = btOneClickSayHello;
    this.etReplyContent = etReplyContent;
    this.groupOnekeyHelloList = groupOnekeyHelloList;
    this.groupOnekeyHelloReply = groupOnekeyHelloReply;
    this.ivBelowClose = ivBelowClose;
    this.ivRefresh = ivRefresh;
    this.ivTitleLeft = ivTitleLeft;
    this.recycler = recycler;
    this.sbReply = sbReply;
    this.tvInOtherWords = tvInOtherWords;
  }

  @NonNull
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentMaleRecommendBinding>inflateInternal(inflater, R.layout.dialog_fragment_male_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree detached.
    return ViewDataBinding.<DialogFragmentMaleRecommendBinding>inflateInternal(inflater, R.layout.dialog_fragment_male_recommend, null, false, component);
  }

  public static DialogFragmentMaleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMaleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout, because the lookup uses its layout id before the cast.
    return (DialogFragmentMaleRecommendBinding)bind(component, view, R.layout.dialog_fragment_male_recommend);
  }
}

/*
 * Gathers the thirteen views of the community item into public final fields. Among them are a
 * DynamicGridRecyclerView, a CircleIndicator, a RecyclerView, a CollapsedTextView, an
 * ImageFilterView, four ImageViews and four TextViews. Callers create the binding through static
 * inflate overloads for R.layout.item_community, or through bind on a view already inflated from
 * that layout. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that calls
 * ViewDataBinding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.logic.main.dynamic.widget.DynamicGridRecyclerView;
import com.belnetec.app.widget.CollapsedTextView;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ItemCommunityBinding extends ViewDataBinding {
  @NonNull
  public final DynamicGridRecyclerView dynamicView;

  @NonNull
  public final CircleIndicator indicatorView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrivateChat;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final TextView likesNum;

  @NonNull
  public final TextView sendTimeAndLocation;

  @NonNull
  public final RecyclerView simpleCommentRecycler;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final CollapsedTextView tvDynamicText;

  @NonNull
  public final TextView tvNickname;

  /**
   * Takes the thirteen views in alphabetical field order, and a subclass must match that order
   * when it reads them from its mapped array. Swapping two views of the same type, such as ivLike
   * and ivMore, would still compile but would store each view in the other's field.
   */
  protected ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicGridRecyclerView dynamicView, CircleIndicator indicatorView, ImageView ivLike,
      ImageView ivMore, ImageView ivPrivateChat, ImageView ivRealPerson,
      ImageFilterView ivUserAvatar, TextView likesNum, TextView sendTimeAndLocation,
      RecyclerView simpleCommentRecycler, TextView tvCommentNum, CollapsedTextView tvDynamicText,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicView = dynamicView;
    this.indicatorView = indicatorView;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPrivateChat = ivPrivateChat;
    this.ivRealPerson = ivRealPerson;
    this.ivUserAvatar = ivUserAvatar;
    this.likesNum = likesNum;
    this.sendTimeAndLocation = sendTimeAndLocation;
    this.simpleCommentRecycler = simpleCommentRecycler;
    this.tvCommentNum = tvCommentNum;
    this.tvDynamicText = tvDynamicText;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_community, attaching it to root only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, null, false, component);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for a view from item_community. The
    // cast to this type holds only for such a view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityBinding)bind(component, view, R.layout.item_community);
  }
}

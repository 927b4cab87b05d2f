/*
 * A typed handle to the views of the chat image item layout. The constructor stores each view, and
 * the static inflate and bind methods create instances through the data-binding runtime, which
 * picks the concrete subclass for the layout. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which accept any component object.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Binding for R.layout.item_chat_image. Every field is assigned once in the constructor.
 */
public abstract class ItemChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RConstraintLayout leftContent;

  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final RView leftReadStatus;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageFilterView rightAvatar;

  @NonNull
  public final RConstraintLayout rightContent;

  @NonNull
  public final ImageFilterView rightImage;

  /**
   * This is the binding of the included send-loading layout, not a plain view; its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightForward;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables the layout tracks; the
   * view arguments are the views found in the inflated layout.
   */
  protected ItemChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLeft, ConstraintLayout clRight, ImageFilterView leftAvatar, RConstraintLayout leftContent, ImageFilterView leftImage, TextView leftNickname, RView leftReadStatus, ImageView messageReject, TextView readStatus, ImageFilterView rightAvatar, RConstraintLayout rightContent, ImageFilterView rightImage, ViewSendLoadingBinding sendingContent, RTextView tvLeftForward, TextView tvMessageTime, RTextView tvRightForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.leftAvatar = leftAvatar;
    this.leftContent = leftContent;
    this.leftImage = leftImage;
    this.leftNickname = leftNickname;
    this.leftReadStatus = leftReadStatus;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightContent = rightContent;
    this.rightImage = rightImage;
    this.sendingContent = sendingContent;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightForward = tvRightForward;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chat_image, adds it to root when attachToRoot is
    // true, and returns the binding for the new root view.
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout params on the layout's root are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout.
   */
  public static ItemChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed along, so the mapper builds the binding from the view's tag; a view
    // from another layout carries the wrong tag and fails there.
    return (ItemChatImageBinding)bind(component, view, R.layout.item_chat_image);
  }
}

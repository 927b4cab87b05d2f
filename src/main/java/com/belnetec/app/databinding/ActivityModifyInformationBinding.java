/*
 * Holds typed references to the views of the activity_modify_information layout and offers static
 * ways to create or attach them. The inflate overloads load that layout through the data binding
 * library. The bind overloads wrap a view tree that already exists. Forms without a component
 * argument pass DataBindingUtil's default component on to the forms that take one. A subclass
 * hands every view to the protected constructor, and the final fields then stay fixed for the life
 * of the binding.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.widget.UploadView;
import com.belnetec.common.widget.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityModifyInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ImageView ivAvatarRealPerson;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  /**
   * This is the binding of an included layout, not a plain view, so it carries its own views and
   * its own pending-binding state.
   */
  @NonNull
  public final LayoutModifyUserinfoBaseInfoBinding layoutBasicInformation;

  /**
   * Second included layout's binding, kept separate from the basic-information one and run after
   * it by nothing here; order is set by the subclass.
   */
  @NonNull
  public final LayoutModifyUserinfoDataIntegrityBinding layoutModifyUserinfoDataIntegrity;

  @NonNull
  public final RConstraintLayout rlRealPersonAuthentication;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvRealPerson;

  @NonNull
  public final UploadView uploadView;

  /**
   * _localFieldCount tells the parent how many observable slots the subclass reserves; this
   * constructor only stores the views in the order the parameters arrive.
   */
  protected ActivityModifyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAvatar, ImageView ivAvatarRealPerson,
      ImageView ivTakePhoto, ImageFilterView ivUserAvatar,
      LayoutModifyUserinfoBaseInfoBinding layoutBasicInformation,
      LayoutModifyUserinfoDataIntegrityBinding layoutModifyUserinfoDataIntegrity,
      RConstraintLayout rlRealPersonAuthentication, TitleBar titleBar, RTextView tvRealPerson,
      UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.ivAvatarRealPerson = ivAvatarRealPerson;
    this.ivTakePhoto = ivTakePhoto;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutBasicInformation = layoutBasicInformation;
    this.layoutModifyUserinfoDataIntegrity = layoutModifyUserinfoDataIntegrity;
    this.rlRealPersonAuthentication = rlRealPersonAuthentication;
    this.titleBar = titleBar;
    this.tvRealPerson = tvRealPerson;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityModifyInformationBinding>inflateInternal(inflater, R.layout.activity_modify_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityModifyInformationBinding>inflateInternal(inflater, R.layout.activity_modify_information, null, false, component);
  }

  public static ActivityModifyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id handed to bind is this class's own layout, which is what lets the cast hold.
    return (ActivityModifyInformationBinding)bind(component, view, R.layout.activity_modify_information);
  }
}

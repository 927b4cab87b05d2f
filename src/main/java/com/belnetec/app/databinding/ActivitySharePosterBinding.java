package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.widget.PAGCustomView;
import com.ruffian.library.widget.RConstraintLayout;
import com.youth.banner.Banner;

/**
 * Typed view references for the activity_share_poster layout. container is the layout's root view,
 * so it is the same view the binding treats as its root. Each field type must match its view's
 * class in the layout, because the constructor receives the views already cast.
 */
public abstract class ActivitySharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RConstraintLayout rlShare;

  @NonNull
  public final Banner shareBanner;

  @NonNull
  public final PAGCustomView sharePag;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field-name order, from clContent through title. A subclass must pass views
   * in exactly this sequence.
   */
  protected ActivitySharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clTitle, ConstraintLayout container,
      FrameLayout ivBack, ImageView ivMore, RecyclerView recycler, RConstraintLayout rlShare,
      Banner shareBanner, PAGCustomView sharePag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.container = container;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recycler = recycler;
    this.rlShare = rlShare;
    this.shareBanner = shareBanner;
    this.sharePag = sharePag;
    this.title = title;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must be non-null
   * and gets the new tree. When false, root only supplies layout params.
   */
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root viewgroup to which the layout will be attached if attachToRoot is true.
   * @param attachToRoot Whether or not the new binding should be attached to the container.
   * @param component DataBindingComponent to replace the DataBindingComponent in the generated
   * binding.
   * @return An inflated binding for the given layout.
   */
  @Deprecated
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySharePosterBinding)inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element stay unresolved.
   */
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component DataBindingComponent to replace the DataBindingComponent in the generated
   * binding.
   * @return An inflated binding for the given layout.
   */
  @Deprecated
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySharePosterBinding)inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_share_poster layout.
   */
  @NonNull
  public static ActivitySharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @param view The view to be bound.
   * @param component DataBindingComponent to replace the DataBindingComponent in the generated
   * binding.
   * @return A binding for the given view.
   */
  @Deprecated
  @NonNull
  public static ActivitySharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySharePosterBinding)bind(component, view, R.layout.activity_share_poster);
  }
}

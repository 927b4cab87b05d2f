/*
 * Binds the activity_add_shortcut_phrase layout, exposing only its RecyclerView and TitleBar as
 * typed final fields. Callers get an instance from the static inflate methods, which create the
 * view tree, or from bind, which wraps a root that already exists. All of these pass
 * R.layout.activity_add_shortcut_phrase to ViewDataBinding, and the runtime chooses the concrete
 * class.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;

public abstract class ActivityAddShortcutPhraseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  /**
   * recycler comes before titleBar here because parameters are alphabetical, and a subclass must
   * pass its views in that order.
   */
  protected ActivityAddShortcutPhraseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() in place of an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout params.
    return ViewDataBinding.<ActivityAddShortcutPhraseBinding>inflateInternal(inflater, R.layout.activity_add_shortcut_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root.
    return ViewDataBinding.<ActivityAddShortcutPhraseBinding>inflateInternal(inflater, R.layout.activity_add_shortcut_phrase, null, false, component);
  }

  public static ActivityAddShortcutPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddShortcutPhraseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_add_shortcut_phrase layout for this cast to
    // succeed.
    return (ActivityAddShortcutPhraseBinding)bind(component, view, R.layout.activity_add_shortcut_phrase);
  }
}

/*
 * Typed handle for the item_shortcut_phrase_list layout; it exposes one TextView,
 * tvShortcutPhrase, which the concrete subclass sets once. Callers get an instance from an inflate
 * overload, which builds the layout under an optional parent, or from a bind overload, which wraps
 * a view already built from it. They then read or change the text view directly. Overloads without
 * a component forward DataBindingUtil's default component.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemShortcutPhraseListBinding extends ViewDataBinding {
  /**
   * Filled from the view with id tv_shortcut_phrase.
   */
  @NonNull
  public final TextView tvShortcutPhrase;

  protected ItemShortcutPhraseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShortcutPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShortcutPhrase = tvShortcutPhrase;
  }

  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, only root's layout
    // parameters are applied.
    return ViewDataBinding.<ItemShortcutPhraseListBinding>inflateInternal(inflater, R.layout.item_shortcut_phrase_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and so no layout parameters from one.
    return ViewDataBinding.<ItemShortcutPhraseListBinding>inflateInternal(inflater, R.layout.item_shortcut_phrase_list, null, false, component);
  }

  @NonNull
  public static ItemShortcutPhraseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortcutPhraseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemShortcutPhraseListBinding)bind(component, view, R.layout.item_shortcut_phrase_list);
  }
}

/*
 * Gives typed, final access to the SwipeRecyclerView, the btEdit view and the tvSendWx TextView of
 * fragment_send_shortcut_phrase, plus the usual static entry points. All inflate overloads call
 * ViewDataBinding.inflateInternal and all bind overloads call ViewDataBinding.bind, with
 * R.layout.fragment_send_shortcut_phrase. The default DataBindingComponent is passed where none is
 * supplied. The views reach the constructor from the subclass that maps the layout.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of fragment_send_shortcut_phrase that the code reads.
 */
public abstract class FragmentSendShortcutPhraseBinding extends ViewDataBinding {
    /**
     * Held as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View btEdit;
    @NonNull
    public final SwipeRecyclerView recycler;
    @NonNull
    public final TextView tvSendWx;

    /**
     * Only subclasses call this, and the arguments come in the alphabetical order of the field
     * names.
     */
    protected FragmentSendShortcutPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View btEdit,
        SwipeRecyclerView recycler,
        TextView tvSendWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEdit = btEdit;
        this.recycler = recycler;
        this.tvSendWx = tvSendWx;
    }

    @NonNull
    public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the tree is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSendShortcutPhraseBinding>inflateInternal(inflater, R.layout.fragment_send_shortcut_phrase, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, layout_ attributes on the root element are not applied until the view
        // is added somewhere.
        return ViewDataBinding.<FragmentSendShortcutPhraseBinding>inflateInternal(inflater, R.layout.fragment_send_shortcut_phrase, null, false, component);
    }

    @NonNull
    public static FragmentSendShortcutPhraseBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_send_shortcut_phrase for the cast below to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentSendShortcutPhraseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSendShortcutPhraseBinding)bind(component, view, R.layout.fragment_send_shortcut_phrase);
    }
}

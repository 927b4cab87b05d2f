/*
 * Gives typed access to the fragment_emoji_container layout, whose only exposed view is its
 * EmojiView, held in a final field that the constructor sets once. A caller gets an instance in
 * one of two ways: the inflate overloads build a new view tree from the layout id, and bind wraps
 * a root that is already inflated. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the overload that takes one.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.app.logic.im.chatinput.panel.emoji.EmojiView;

/**
 * Holds the views of fragment_emoji_container that the code reads.
 */
public abstract class FragmentEmojiContainerBinding extends ViewDataBinding {
    /**
     * Set only by the constructor and never reassigned, so it always points into the tree this
     * binding was built from.
     */
    @NonNull
    public final EmojiView emojiView;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged as the number of observable fields a
     * subclass tracks.
     */
    protected FragmentEmojiContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmojiView emojiView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiView = emojiView;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmojiContainerBinding>inflateInternal(inflater, R.layout.fragment_emoji_container, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    @NonNull
    public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentEmojiContainerBinding>inflateInternal(inflater, R.layout.fragment_emoji_container, null, false, component);
    }

    /**
     * Use this for a view already inflated from fragment_emoji_container, instead of inflating a
     * second copy.
     */
    @NonNull
    public static FragmentEmojiContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentEmojiContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a
        // FragmentEmojiContainerBinding.
        return (FragmentEmojiContainerBinding)bind(component, view, R.layout.fragment_emoji_container);
    }
}

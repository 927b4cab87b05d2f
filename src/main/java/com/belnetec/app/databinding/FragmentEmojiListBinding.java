/*
 * Gives typed access to the fragment_emoji_list layout through its ViewPager2, which is held in a
 * final field set when the binding is built. A caller gets an instance either from an inflate
 * overload, which creates the view tree from the layout id, or from bind, which wraps a root that
 * is already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.app.R;

/**
 * Holds the views of fragment_emoji_list that have ids.
 */
public abstract class FragmentEmojiListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, so it keeps pointing at the pager of the tree this binding
     * wraps.
     */
    @NonNull
    public final ViewPager2 emojiViewpager;

    /**
     * A subclass passes its observable field count and the pager found in the inflated tree.
     */
    protected FragmentEmojiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 emojiViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiViewpager = emojiViewpager;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the returned root view
     * still has to be added by the caller.
     */
    @NonNull
    public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_emoji_list and returns the binding attached
        // to the new tree.
        return ViewDataBinding.<FragmentEmojiListBinding>inflateInternal(inflater, R.layout.fragment_emoji_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false gives a parentless view that has no container layout
        // parameters.
        return ViewDataBinding.<FragmentEmojiListBinding>inflateInternal(inflater, R.layout.fragment_emoji_list, null, false, component);
    }

    @NonNull
    public static FragmentEmojiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentEmojiListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id extends
        // FragmentEmojiListBinding.
        return (FragmentEmojiListBinding)bind(component, view, R.layout.fragment_emoji_list);
    }
}

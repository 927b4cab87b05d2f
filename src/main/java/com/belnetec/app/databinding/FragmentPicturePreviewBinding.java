/*
 * Gives typed access to four views of the fragment_picture_preview layout, along with static entry
 * points that create or attach a binding for it. Each inflate and bind overload ends in one of two
 * base-class calls, inflateInternal or bind, with the layout id fixed here, so callers never pass
 * the layout themselves. A subclass supplies the view instances through the protected constructor,
 * and because the fields are final they do not change after construction.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.belnetec.common.widget.TitleBar;
import com.luck.picture.lib.magical.MagicalView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_picture_preview that the code reads.
 */
public abstract class FragmentPicturePreviewBinding extends ViewDataBinding {
    @NonNull
    public final MagicalView magical;
    @NonNull
    public final MagicIndicator pictureIndicator;
    /**
     * This is the layout's outermost LinearLayout itself, not a child of it; the subclass fills it
     * from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBar titleBar;

    protected FragmentPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicalView magical,
        MagicIndicator pictureIndicator,
        LinearLayout rootView,
        TitleBar titleBar) {
        // The base class records the component, the root and the number of observed fields before
        // the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.magical = magical;
        this.pictureIndicator = pictureIndicator;
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this overload acts as the four-argument form without
        // a component chosen by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters for the inflated root,
        // and nothing is added to it.
        return ViewDataBinding.<FragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.fragment_picture_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root's layout parameters from XML are not applied, and the
        // caller must attach the returned root itself.
        return ViewDataBinding.<FragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.fragment_picture_preview, null, false, component);
    }

    @NonNull
    public static FragmentPicturePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated fragment_picture_preview layout; the cast
        // relies on the base call returning a binding for that layout id.
        return (FragmentPicturePreviewBinding)bind(component, view, R.layout.fragment_picture_preview);
    }
}

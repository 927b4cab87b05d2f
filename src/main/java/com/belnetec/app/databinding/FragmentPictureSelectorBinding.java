/*
 * Gives typed access to four views of the fragment_picture_selector layout, with static factories
 * that either inflate the layout or wrap one that is already inflated. The three-argument inflate,
 * the one-argument inflate and the one-argument bind each pass the default component on to a
 * deprecated counterpart. Those deprecated overloads hold the only references to the layout id.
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
import com.belnetec.picture.lib.widget.ImageRecyclerView;

/**
 * Holds the views of fragment_picture_selector that the code reads.
 */
public abstract class FragmentPictureSelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView btSend;
    @NonNull
    public final ImageRecyclerView pictureRecycler;
    /**
     * Typed only as View, so a caller needs a cast for anything beyond View methods.
     */
    @NonNull
    public final View tvBurnAfterReading;
    @NonNull
    public final View tvPreview;

    protected FragmentPictureSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btSend,
        ImageRecyclerView pictureRecycler,
        View tvBurnAfterReading,
        View tvPreview) {
        // Only the base class sees the component and root; this constructor just keeps the four
        // view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSend = btSend;
        this.pictureRecycler = pictureRecycler;
        this.tvBurnAfterReading = tvBurnAfterReading;
        this.tvPreview = tvPreview;
    }

    @NonNull
    public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentPictureSelectorBinding>inflateInternal(inflater, R.layout.fragment_picture_selector, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so nothing is attached and the root's XML layout
        // parameters are not applied.
        return ViewDataBinding.<FragmentPictureSelectorBinding>inflateInternal(inflater, R.layout.fragment_picture_selector, null, false, component);
    }

    @NonNull
    public static FragmentPictureSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentPictureSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_picture_selector layout for the cast to hold.
        return (FragmentPictureSelectorBinding)bind(component, view, R.layout.fragment_picture_selector);
    }
}

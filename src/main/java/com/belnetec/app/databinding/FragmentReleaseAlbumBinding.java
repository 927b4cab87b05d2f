/*
 * Gives typed, final access to imageAlbumRecycler and ivBack of fragment_release_album, plus
 * static inflate and bind entry points. ivBack is held as a plain View, so callers get only View
 * methods on it without a cast. Every overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_release_album. It uses the default
 * DataBindingComponent unless one is passed.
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

/**
 * Holds the views of fragment_release_album that the code reads.
 */
public abstract class FragmentReleaseAlbumBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView imageAlbumRecycler;
    @NonNull
    public final View ivBack;

    /**
     * The fields are assigned once here, from views the subclass has already looked up.
     */
    protected FragmentReleaseAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView imageAlbumRecycler,
        View ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAlbumRecycler = imageAlbumRecycler;
        this.ivBack = ivBack;
    }

    @NonNull
    public static FragmentReleaseAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentReleaseAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReleaseAlbumBinding>inflateInternal(inflater, R.layout.fragment_release_album, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReleaseAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentReleaseAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root's layout_ attributes are not applied at this
        // point.
        return ViewDataBinding.<FragmentReleaseAlbumBinding>inflateInternal(inflater, R.layout.fragment_release_album, null, false, component);
    }

    @NonNull
    public static FragmentReleaseAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentReleaseAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated fragment_release_album.
        return (FragmentReleaseAlbumBinding)bind(component, view, R.layout.fragment_release_album);
    }
}

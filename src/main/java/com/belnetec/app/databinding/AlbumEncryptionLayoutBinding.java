/*
 * Declares the two views that album_encryption_layout exposes and the factory methods that produce
 * a binding for it. The inflate overloads without a component fill in the default component from
 * DataBindingUtil and forward to the deprecated overloads, which call inflateInternal with the
 * layout id. bind wraps a view that was already inflated from that layout. The concrete subclass
 * supplies the view instances through the protected constructor.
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

/**
 * Holds the views of album_encryption_layout that the code reads.
 */
public abstract class AlbumEncryptionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View ivAlbumUnlock;
    @NonNull
    public final TextView tvContainsNum;

    /**
     * Called by the generated subclass with views it has already located by id; the local field
     * count goes straight to ViewDataBinding.
     */
    protected AlbumEncryptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View ivAlbumUnlock,
        TextView tvContainsNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbumUnlock = ivAlbumUnlock;
        this.tvContainsNum = tvContainsNum;
    }

    @NonNull
    public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters for the tree's top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlbumEncryptionLayoutBinding>inflateInternal(inflater, R.layout.album_encryption_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top view gets no layout parameters from the inflater; whoever later
        // adds it to a container decides its size.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AlbumEncryptionLayoutBinding>inflateInternal(inflater, R.layout.album_encryption_layout, null, false, component);
    }

    @NonNull
    public static AlbumEncryptionLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an album_encryption_layout inflation, because bind matches
        // the view against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static AlbumEncryptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlbumEncryptionLayoutBinding)bind(component, view, R.layout.album_encryption_layout);
    }
}

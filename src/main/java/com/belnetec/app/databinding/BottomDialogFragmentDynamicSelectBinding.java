/*
 * Gives typed access to the three text buttons of the bottom_dialog_fragment_dynamic_select layout
 * and builds this binding either by inflating that layout or by wrapping an already inflated view.
 * Each non-deprecated factory adds DataBindingUtil's default component and calls its deprecated
 * twin, which hands the layout id to ViewDataBinding. ViewDataBinding then returns the concrete
 * binding for that layout, and the result is typed as this class. The view fields are final, so a
 * subclass constructor must supply all three views once.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BottomDialogFragmentDynamicSelectBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.ruffian.library.widget.RTextView btSelectImage;

    @NonNull
    public final com.ruffian.library.widget.RTextView btSelectVideo;

    @NonNull
    public final com.ruffian.library.widget.RTextView btnCancel;

    /**
     * _localFieldCount tells the base class how many observable fields to watch; the three buttons
     * are stored in the same order as the parameters.
     */
    protected BottomDialogFragmentDynamicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btSelectImage, com.ruffian.library.widget.RTextView btSelectVideo, com.ruffian.library.widget.RTextView btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSelectImage = btSelectImage;
        this.btSelectVideo = btSelectVideo;
        this.btnCancel = btnCancel;
    }

    @NonNull
    public static BottomDialogFragmentDynamicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root is allowed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentDynamicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_dynamic_select, root, attachToRoot, component);
    }

    @NonNull
    public static BottomDialogFragmentDynamicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentDynamicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and the caller
        // must attach it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_dynamic_select, null, false, component);
    }

    @NonNull
    public static BottomDialogFragmentDynamicSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentDynamicSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id on the given view, and the cast
        // narrows it to this type.
        return (BottomDialogFragmentDynamicSelectBinding)bind(component, view, com.belnetec.app.R.layout.bottom_dialog_fragment_dynamic_select);
    }
}

/*
 * Gives typed access to six views of the bottom_dialog_fragment_real_person layout: a confirm
 * button, a close image, an ImageFilterView, a further image, and two text views. The binding is
 * built either by inflating that layout or by wrapping a view tree that is already inflated. The
 * non-deprecated factories add DataBindingUtil's default component and delegate to the deprecated
 * ones. The deprecated factories pass the layout id to ViewDataBinding and return the binding
 * created for it, typed as this class. Each view field is final and assigned once by the
 * constructor, so a subclass must supply all six views.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BottomDialogFragmentRealPersonBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.ruffian.library.widget.RTextView btIKnow;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivSimilarity;

    @NonNull
    public final android.widget.ImageView similarityTextImage;

    @NonNull
    public final android.widget.TextView tvSimilarity;

    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Each view is stored in the same order as its parameter; _localFieldCount tells the base
     * class how many observable fields to watch.
     */
    protected BottomDialogFragmentRealPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btIKnow, android.widget.ImageView ivClose, androidx.constraintlayout.utils.widget.ImageFilterView ivSimilarity, android.widget.ImageView similarityTextImage, android.widget.TextView tvSimilarity, android.widget.TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btIKnow = btIKnow;
        this.ivClose = ivClose;
        this.ivSimilarity = ivSimilarity;
        this.similarityTextImage = similarityTextImage;
        this.tvSimilarity = tvSimilarity;
        this.tvTips = tvTips;
    }

    @NonNull
    public static BottomDialogFragmentRealPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root, which may be null,
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentRealPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines which concrete binding ViewDataBinding creates.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_real_person, root, attachToRoot, component);
    }

    @NonNull
    public static BottomDialogFragmentRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentRealPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, leaving the returned root view for
        // the caller to place.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_real_person, null, false, component);
    }

    @NonNull
    public static BottomDialogFragmentRealPersonBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated; no views are created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentRealPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id on the view, and the cast narrows
        // it to this type.
        return (BottomDialogFragmentRealPersonBinding)bind(component, view, com.belnetec.app.R.layout.bottom_dialog_fragment_real_person);
    }
}

/*
 * Gives typed access to four views of the bottom_dialog_fragment_good_looks layout: an
 * ImageFilterView, a PAGCustomView and two text views. The binding is built by inflating that
 * layout or by wrapping a view that is already inflated. The non-deprecated factories add
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. ViewDataBinding returns the concrete binding for that layout. The view
 * fields are final and are assigned once in the constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BottomDialogFragmentGoodLooksBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView image;

    @NonNull
    public final com.belnetec.app.widget.PAGCustomView pagCustomView;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvGoodLooks;

    /**
     * The four views are stored in parameter order; _localFieldCount tells the base class how many
     * observable fields to watch.
     */
    protected BottomDialogFragmentGoodLooksBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.utils.widget.ImageFilterView image, com.belnetec.app.widget.PAGCustomView pagCustomView, android.widget.TextView tvDescription, android.widget.TextView tvGoodLooks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.pagCustomView = pagCustomView;
        this.tvDescription = tvDescription;
        this.tvGoodLooks = tvGoodLooks;
    }

    @NonNull
    public static BottomDialogFragmentGoodLooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; otherwise root, which may be null,
        // only provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentGoodLooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is created, and the result is typed as this
        // class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_good_looks, root, attachToRoot, component);
    }

    @NonNull
    public static BottomDialogFragmentGoodLooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentGoodLooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_good_looks, null, false, component);
    }

    @NonNull
    public static BottomDialogFragmentGoodLooksBinding bind(@NonNull View view) {
        // Wraps an already inflated tree; no new views are inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentGoodLooksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding found for this layout id extends this type.
        return (BottomDialogFragmentGoodLooksBinding)bind(component, view, com.belnetec.app.R.layout.bottom_dialog_fragment_good_looks);
    }
}

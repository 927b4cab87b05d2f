/*
 * Gives typed access to the ten views of the bottom_dialog_fragment_filter_picker layout. These
 * are a top bar with title, subtitle and close image, a container holding three WheelView columns
 * and a centre view, and a submit button. The binding is built by inflating that layout or by
 * wrapping an inflated view. The non-deprecated factories add DataBindingUtil's default component
 * and call the deprecated versions, which pass the layout id to ViewDataBinding and return the
 * concrete binding for it. Every view field is final and is set once by the constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BottomDialogFragmentFilterPickerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btClose;

    @NonNull
    public final com.ruffian.library.widget.RTextView btnSubmit;

    @NonNull
    public final com.ruffian.library.widget.RView centerView;

    /**
     * options1 to options3 are separate wheel views held in the optionspicker container, so
     * callers fill and read each column on its own.
     */
    @NonNull
    public final com.contrarywind.view.WheelView options1;

    @NonNull
    public final com.contrarywind.view.WheelView options2;

    @NonNull
    public final com.contrarywind.view.WheelView options3;

    @NonNull
    public final android.widget.LinearLayout optionspicker;

    @NonNull
    public final android.widget.RelativeLayout rvTopbar;

    @NonNull
    public final android.widget.TextView tvFilterPikerSubtitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views arrive in the order of the fields, not in layout order; _localFieldCount is the
     * number of observable fields the base class watches.
     */
    protected BottomDialogFragmentFilterPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btClose, com.ruffian.library.widget.RTextView btnSubmit, com.ruffian.library.widget.RView centerView, com.contrarywind.view.WheelView options1, com.contrarywind.view.WheelView options2, com.contrarywind.view.WheelView options3, android.widget.LinearLayout optionspicker, android.widget.RelativeLayout rvTopbar, android.widget.TextView tvFilterPikerSubtitle, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btnSubmit = btnSubmit;
        this.centerView = centerView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.rvTopbar = rvTopbar;
        this.tvFilterPikerSubtitle = tvFilterPikerSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomDialogFragmentFilterPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; a null root is allowed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentFilterPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding ViewDataBinding creates; the returned value
        // is typed as this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_filter_picker, root, attachToRoot, component);
    }

    @NonNull
    public static BottomDialogFragmentFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentFilterPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the returned
        // root view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.app.R.layout.bottom_dialog_fragment_filter_picker, null, false, component);
    }

    @NonNull
    public static BottomDialogFragmentFilterPickerBinding bind(@NonNull View view) {
        // Use this when the view tree is already inflated; no new views are created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomDialogFragmentFilterPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being a subclass of this type.
        return (BottomDialogFragmentFilterPickerBinding)bind(component, view, com.belnetec.app.R.layout.bottom_dialog_fragment_filter_picker);
    }
}

/*
 * Exposes six views of upload_view as final fields: loadingFrame as an RView, tvUploading as a
 * TextView and the other four as plain View. Static inflate and bind methods return this type. The
 * protected constructor stores the views that the subclass maps, so each field is set once.
 * Overloads without a component forward with DataBindingUtil's default component to deprecated
 * versions, which give R.layout.upload_view to ViewDataBinding's inflateInternal or bind.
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
import com.ruffian.library.widget.RView;

/**
 * Holds the views of upload_view that the code reads.
 */
public abstract class UploadViewBinding extends ViewDataBinding {
    /**
     * Fields are in name order, which differs from the layout's id table, so the subclass maps
     * slots 6, 5, 4, 1, 2 and 3 to them in turn.
     */
    @NonNull
    public final View groupUploadFail;
    @NonNull
    public final View groupUploadSuccess;
    @NonNull
    public final View ivUploadSuccess;
    /**
     * Typed as RView rather than View, so callers can use RView's methods without a cast.
     */
    @NonNull
    public final RView loadingFrame;
    @NonNull
    public final View loadingProgress;
    @NonNull
    public final TextView tvUploading;

    /**
     * Parameters follow the field order above, and the subclass must pass its slots in exactly
     * this order.
     */
    protected UploadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View groupUploadFail,
        View groupUploadSuccess,
        View ivUploadSuccess,
        RView loadingFrame,
        View loadingProgress,
        TextView tvUploading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupUploadFail = groupUploadFail;
        this.groupUploadSuccess = groupUploadSuccess;
        this.ivUploadSuccess = ivUploadSuccess;
        this.loadingFrame = loadingFrame;
        this.loadingProgress = loadingProgress;
        this.tvUploading = tvUploading;
    }

    @NonNull
    public static UploadViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static UploadViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout params for the new
        // view.
        return ViewDataBinding.<UploadViewBinding>inflateInternal(inflater, R.layout.upload_view, root, attachToRoot, component);
    }

    @NonNull
    public static UploadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static UploadViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root is returned detached.
        return ViewDataBinding.<UploadViewBinding>inflateInternal(inflater, R.layout.upload_view, null, false, component);
    }

    @NonNull
    public static UploadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static UploadViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class is created for the view, and the result is cast
        // to this type.
        return (UploadViewBinding)bind(component, view, R.layout.upload_view);
    }
}

/*
 * Holds typed references to the six views of the activity_start_certification layout, plus static
 * inflate and bind factories for that layout. All four inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads into the library
 * bind call with the same id. The fields are assigned once, by the constructor, which the subclass
 * calls with views found by id.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ActivityStartCertificationBinding extends ViewDataBinding {
    @NonNull
    public final RTextView btAllowedLocation;
    @NonNull
    public final FrameLayout ivBack;
    @NonNull
    public final ImageView ivStartLocation;
    @NonNull
    public final RView layoutLine;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field-name order, which the subclass's slot casts must match; changing a
     * view means editing both sides together.
     */
    protected ActivityStartCertificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RTextView btAllowedLocation, FrameLayout ivBack,
            ImageView ivStartLocation, RView layoutLine, TextView tvTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAllowedLocation = btAllowedLocation;
        this.ivBack = ivBack;
        this.ivStartLocation = ivStartLocation;
        this.layoutLine = layoutLine;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false returns it detached while still using
        // root for layout params.
        return ViewDataBinding.<ActivityStartCertificationBinding>inflateInternal(inflater, R.layout.activity_start_certification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view is returned detached and its layout params have nothing to
        // resolve against.
        return ViewDataBinding.<ActivityStartCertificationBinding>inflateInternal(inflater, R.layout.activity_start_certification, null, false, component);
    }

    public static ActivityStartCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartCertificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the library's general binding; view should be the root of this layout.
        return (ActivityStartCertificationBinding)bind(component, view, R.layout.activity_start_certification);
    }
}

/*
 * Exposes the certification-center screen's fragment container and title bar as non-null fields,
 * and offers static factories that either inflate the activity_certification_center layout or
 * attach to a view already inflated from it. Factories without a component argument pass
 * DataBindingUtil's default component to their deprecated twins. Those twins call inflateInternal
 * or the base bind and cast the result to this type.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ActivityCertificationCenterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final com.belnetec.common.widget.TitleBar titleBar;
    /**
     * The views arrive already cast by the subclass, in exactly this parameter order.
     */
    protected ActivityCertificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , com.belnetec.common.widget.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
    }

    /**
     * With attachToParent false, parent only lends layout params, and the new root is not added to
     * it.
     */
    public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityCertificationCenterBinding)inflateInternal(inflater, com.belnetec.app.R.layout.activity_certification_center, parent, attachToParent, component);
    }
    /**
     * Inflates with a null parent and no attach, so the root gets no parent layout params.
     */
    public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCertificationCenterBinding)inflateInternal(inflater, com.belnetec.app.R.layout.activity_certification_center, null, false, component);
    }
    
    public static ActivityCertificationCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCertificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view is the root of an activity_certification_center layout.
        return (ActivityCertificationCenterBinding)bind(component, view, com.belnetec.app.R.layout.activity_certification_center);
    }
}

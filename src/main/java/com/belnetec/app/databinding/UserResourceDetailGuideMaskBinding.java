/*
 * Gives typed access to the btMaskIknow view and the clMask LinearLayout of the
 * user_resource_detail_guide_mask layout. Callers never construct it directly: each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the library bind call with this layout
 * id, and the library returns the concrete subclass. The overloads without a component argument
 * only add DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, so paired
 * overloads give the same result.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

/**
 * Holds the views of user_resource_detail_guide_mask that the code reads.
 */
public abstract class UserResourceDetailGuideMaskBinding extends ViewDataBinding {
    @NonNull
    public final View btMaskIknow;
    @NonNull
    public final LinearLayout clMask;

    /**
     * Receives views already located in the inflated tree by the subclass; the fields are final,
     * so they stay the same for the life of the binding.
     */
    protected UserResourceDetailGuideMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View btMaskIknow,
        LinearLayout clMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btMaskIknow = btMaskIknow;
        this.clMask = clMask;
    }

    @NonNull
    public static UserResourceDetailGuideMaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this call behaves exactly like the four-argument
        // overload given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static UserResourceDetailGuideMaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params for the new view and the
        // caller must add it; with true, the view is added to root.
        return ViewDataBinding.<UserResourceDetailGuideMaskBinding>inflateInternal(inflater, R.layout.user_resource_detail_guide_mask, root, attachToRoot, component);
    }

    @NonNull
    public static UserResourceDetailGuideMaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static UserResourceDetailGuideMaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the layout_* attributes of the root element get no parent params
        // and the caller must attach the returned root.
        return ViewDataBinding.<UserResourceDetailGuideMaskBinding>inflateInternal(inflater, R.layout.user_resource_detail_guide_mask, null, false, component);
    }

    @NonNull
    public static UserResourceDetailGuideMaskBinding bind(@NonNull View view) {
        // Uses the default component so both bind overloads resolve the same binding for a view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static UserResourceDetailGuideMaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for this layout id for
        // the given view.
        return (UserResourceDetailGuideMaskBinding)bind(component, view, R.layout.user_resource_detail_guide_mask);
    }
}

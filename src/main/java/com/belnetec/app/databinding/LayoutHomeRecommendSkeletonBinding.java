/*
 * Wraps the views of the home recommend skeleton layout so callers get four typed references
 * instead of looking views up by id. Every static inflate or bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.layout_home_recommend_skeleton, and the non-deprecated
 * ones pass DataBindingUtil's default component. The data binding library then creates the
 * concrete binding, whose constructor fills the final view fields once.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public abstract class LayoutHomeRecommendSkeletonBinding extends ViewDataBinding {
    /**
     * Like the other view fields, this is final and assigned once in the constructor, so it refers
     * to the same view for the whole life of the binding.
     */
    @NonNull
    public final RView leftLineBottom;

    @NonNull
    public final RView leftLineTop;

    @NonNull
    public final ImageFilterView leftRoundView;

    @NonNull
    public final RConstraintLayout rlLeft;

    /**
     * Receives views already located in the inflated tree; _localFieldCount goes to the base
     * class, which sizes its per-field observer tracking by it.
     */
    protected LayoutHomeRecommendSkeletonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RView leftLineBottom, RView leftLineTop,
            ImageFilterView leftRoundView, RConstraintLayout rlLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLineBottom = leftLineBottom;
        this.leftLineTop = leftLineTop;
        this.leftRoundView = leftRoundView;
        this.rlLeft = rlLeft;
    }

    @NonNull
    public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so the four-argument overload is the only place that
        // inflates this layout with a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
        // true, and returns the binding created for the new tree.
        return ViewDataBinding.<LayoutHomeRecommendSkeletonBinding>inflateInternal(inflater, R.layout.layout_home_recommend_skeleton, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false leaves the result detached, and the root's XML layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<LayoutHomeRecommendSkeletonBinding>inflateInternal(inflater, R.layout.layout_home_recommend_skeleton, null, false, component);
    }

    public static LayoutHomeRecommendSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeRecommendSkeletonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for an existing view by layout id; the cast throws if a
        // binding of another type comes back.
        return (LayoutHomeRecommendSkeletonBinding)bind(component, view, R.layout.layout_home_recommend_skeleton);
    }
}

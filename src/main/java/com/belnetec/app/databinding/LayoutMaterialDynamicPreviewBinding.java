/*
 * Gives typed access to the material dynamic preview layout: a SmartRecyclerView and two
 * TextViews. The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads
 * reach bind(component, view, layoutId), all with R.layout.layout_material_dynamic_preview. The
 * non-deprecated forms only insert DataBindingUtil's default component. The constructor stores the
 * three views once, as final fields.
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
import com.belnetec.common.widget.SmartRecyclerView;

public abstract class LayoutMaterialDynamicPreviewBinding extends ViewDataBinding {
    /**
     * Final and non-null by contract; set once from the inflated tree.
     */
    @NonNull
    public final SmartRecyclerView materialDynamicRecycler;

    @NonNull
    public final TextView tvMaterialDynamic;

    @NonNull
    public final TextView tvMaterialDynamicNum;

    /**
     * Argument order decides which array slot the concrete binding passes to each field;
     * _localFieldCount sizes the base class's field tracking.
     */
    protected LayoutMaterialDynamicPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SmartRecyclerView materialDynamicRecycler,
            TextView tvMaterialDynamic, TextView tvMaterialDynamicNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialDynamicRecycler = materialDynamicRecycler;
        this.tvMaterialDynamic = tvMaterialDynamic;
        this.tvMaterialDynamicNum = tvMaterialDynamicNum;
    }

    @NonNull
    public static LayoutMaterialDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMaterialDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root, attaching only if attachToRoot is true, and returns the binding
        // for the new tree.
        return ViewDataBinding.<LayoutMaterialDynamicPreviewBinding>inflateInternal(inflater, R.layout.layout_material_dynamic_preview, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMaterialDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMaterialDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: no parent is given, so the caller attaches the returned root view.
        return ViewDataBinding.<LayoutMaterialDynamicPreviewBinding>inflateInternal(inflater, R.layout.layout_material_dynamic_preview, null, false, component);
    }

    public static LayoutMaterialDynamicPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialDynamicPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Gets the binding for a view already inflated from this layout; the cast throws if the
        // view belongs to another layout.
        return (LayoutMaterialDynamicPreviewBinding)bind(component, view, R.layout.layout_material_dynamic_preview);
    }
}

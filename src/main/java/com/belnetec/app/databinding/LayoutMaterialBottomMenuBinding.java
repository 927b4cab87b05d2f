/*
 * Gives typed access to the four buttons of the material bottom menu layout: two ImageView and two
 * ImageFilterView. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in bind(component, view, layoutId), all keyed by R.layout.layout_material_bottom_menu.
 * The short overloads only add DataBindingUtil's default component. The concrete binding built by
 * the library fills the final fields once through the protected constructor.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class LayoutMaterialBottomMenuBinding extends ViewDataBinding {
    /**
     * All four view fields are final and set once in the constructor from the inflated tree.
     */
    @NonNull
    public final ImageView btPrivateChat;

    @NonNull
    public final ImageView btViewWeChat;

    @NonNull
    public final ImageFilterView ibtCloseMaterial;

    @NonNull
    public final ImageFilterView ibtFollow;

    /**
     * The parameter order here fixes the order in which the concrete binding must pass its array
     * slots; _localFieldCount goes to the base class.
     */
    protected LayoutMaterialBottomMenuBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btPrivateChat, ImageView btViewWeChat,
            ImageFilterView ibtCloseMaterial, ImageFilterView ibtFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPrivateChat = btPrivateChat;
        this.btViewWeChat = btViewWeChat;
        this.ibtCloseMaterial = ibtCloseMaterial;
        this.ibtFollow = ibtFollow;
    }

    @NonNull
    public static LayoutMaterialBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMaterialBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the menu layout against root, attaching only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<LayoutMaterialBottomMenuBinding>inflateInternal(inflater, R.layout.layout_material_bottom_menu, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMaterialBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMaterialBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<LayoutMaterialBottomMenuBinding>inflateInternal(inflater, R.layout.layout_material_bottom_menu, null, false, component);
    }

    public static LayoutMaterialBottomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialBottomMenuBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for a view that was already inflated from this layout; the cast
        // throws if the binding belongs to another layout.
        return (LayoutMaterialBottomMenuBinding)bind(component, view, R.layout.layout_material_bottom_menu);
    }
}

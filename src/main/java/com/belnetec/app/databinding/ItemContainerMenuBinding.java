/*
 * Gives typed access to the single image view of the item_container_menu layout and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * overload without a component argument forwards to a deprecated one, passing DataBindingUtil's
 * default component. Those deprecated overloads call inflateInternal or bind with
 * R.layout.item_container_menu.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemContainerMenuBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivMenu;

    /**
     * _localFieldCount goes to ViewDataBinding for observed-field tracking, and the subclass
     * passes 0. The subclass also passes the view it found for iv_menu.
     */
    protected ItemContainerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMenu
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
    }
    @NonNull
    public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemContainerMenuBinding>inflateInternal(inflater, R.layout.item_container_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root's layout parameters are not resolved against any
        // container and the view comes back detached.
        return ViewDataBinding.<ItemContainerMenuBinding>inflateInternal(inflater, R.layout.item_container_menu, null, false, bindingComponent);
    }
    @NonNull
    public static ItemContainerMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContainerMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of item_container_menu, since the result is cast to
        // this type.
        return (ItemContainerMenuBinding)bind(bindingComponent, view, R.layout.item_container_menu);
    }
}

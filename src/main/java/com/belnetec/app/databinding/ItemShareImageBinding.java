/*
 * Gives typed access to the single ImageView of the item_share_image layout. Callers obtain an
 * instance through inflate or bind, which pass this layout id to ViewDataBinding and cast the
 * result. The protected constructor stores the view as the final image field.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemShareImageBinding extends ViewDataBinding {

    public final android.widget.ImageView image;

    /**
     * The subclass must pass the ImageView found in the inflated layout, and it passes 0 for
     * localFieldCount.
     */
    protected ItemShareImageBinding(
            Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView image
            ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    /**
     * Uses the default binding component. The root joins container only when attachToParent is
     * true.
     */
    public static ItemShareImageBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareImageBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (ItemShareImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_image,
            container, attachToParent, bindingComponent);
    }

    /**
     * Inflates without a container, so the root has no parent and no layout parameters from one.
     */
    public static ItemShareImageBinding inflate (LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareImageBinding inflate (LayoutInflater inflater, Object bindingComponent) {
        return (ItemShareImageBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_share_image, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already the root of item_share_image, keyed by that layout id.
     */
    public static ItemShareImageBinding bind (View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareImageBinding bind (View view, Object bindingComponent) {
        return (ItemShareImageBinding)bind(bindingComponent, view,
            R.layout.item_share_image);
    }
}

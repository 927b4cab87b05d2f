/*
 * Gives typed access to the image and text views of the item_share_menu layout. Callers obtain an
 * instance through inflate or bind, which pass this layout id to ViewDataBinding and cast the
 * result. The protected constructor assigns both views once to final fields.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemShareMenuBinding extends ViewDataBinding {

    public final android.widget.ImageView image;

    public final android.widget.TextView tvText;

    /**
     * image and tvText must be the views found in the inflated layout, passed in this order.
     */
    protected ItemShareMenuBinding(
            Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView image,
            android.widget.TextView tvText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.tvText = tvText;
    }

    /**
     * Applies the default binding component. The root is added to container only when
     * attachToParent is true.
     */
    public static ItemShareMenuBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareMenuBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on item_share_menu mapping to this binding type.
        return (ItemShareMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_menu,
            container, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container.
     */
    public static ItemShareMenuBinding inflate (LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareMenuBinding inflate (LayoutInflater inflater, Object bindingComponent) {
        return (ItemShareMenuBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_share_menu, null, false, bindingComponent);
    }

    /**
     * Binds an existing item_share_menu root view instead of inflating a new one.
     */
    public static ItemShareMenuBinding bind (View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareMenuBinding bind (View view, Object bindingComponent) {
        return (ItemShareMenuBinding)bind(bindingComponent, view,
            R.layout.item_share_menu);
    }
}

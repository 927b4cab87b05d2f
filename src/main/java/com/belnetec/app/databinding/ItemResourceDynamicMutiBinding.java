/*
 * Gives typed access to the views of the item_resource_dynamic_muti layout. A caller gets an
 * instance from inflate or bind, and each of these hands this layout id to ViewDataBinding. The
 * caller then reads the three final view fields, which the protected constructor sets once and
 * which never change afterwards.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemResourceDynamicMutiBinding extends ViewDataBinding {

    public final ImageView ivPlayVideo;

    public final ImageFilterView ivResourceDetailDynamicImage;

    public final ImageFilterView ivSort;

    /**
     * localFieldCount tells the base class how many observable fields it tracks, and the subclass
     * passes 0. Each view argument must already be the matching view found in the inflated layout.
     */
    protected ItemResourceDynamicMutiBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView ivPlayVideo,
            ImageFilterView ivResourceDetailDynamicImage,
            ImageFilterView ivSort
            ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPlayVideo = ivPlayVideo;
        this.ivResourceDetailDynamicImage = ivResourceDetailDynamicImage;
        this.ivSort = ivSort;
    }

    /**
     * Uses the default binding component. With attachToParent true, the inflated root is added to
     * container; otherwise container only supplies layout parameters for the root.
     */
    public static ItemResourceDynamicMutiBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResourceDynamicMutiBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast assumes this layout id yields a binding of this type, so the id and the return
        // type must stay in step.
        return (ItemResourceDynamicMutiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_resource_dynamic_muti,
            container, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters until someone adds it to a
     * container.
     */
    public static ItemResourceDynamicMutiBinding inflate (LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResourceDynamicMutiBinding inflate (LayoutInflater inflater, Object bindingComponent) {
        return (ItemResourceDynamicMutiBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_resource_dynamic_muti, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one. The view must be the root of
     * item_resource_dynamic_muti, because the lookup is keyed by that layout id.
     */
    public static ItemResourceDynamicMutiBinding bind (View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResourceDynamicMutiBinding bind (View view, Object bindingComponent) {
        return (ItemResourceDynamicMutiBinding)bind(bindingComponent, view,
            R.layout.item_resource_dynamic_muti);
    }
}

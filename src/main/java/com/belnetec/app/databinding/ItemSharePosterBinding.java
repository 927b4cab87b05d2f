/*
 * Gives typed access to the eleven views of the item_share_poster layout, including containers,
 * images, a RecyclerView and text views. Callers obtain an instance through inflate or bind, which
 * pass the item_share_poster layout id to ViewDataBinding and cast the result to this type. The
 * protected constructor assigns every view once to a public final field, which callers then read
 * directly, for example to attach an adapter to recycler or set content on the image and text
 * views.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemSharePosterBinding extends ViewDataBinding {

    /**
     * A plain View, so the binding offers no behaviour beyond the base View class.
     */
    public final android.view.View bottomSpace;

    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    public final androidx.constraintlayout.widget.ConstraintLayout frameContent;

    public final android.widget.ImageView ivAvatar;

    public final android.widget.ImageView ivCover;

    public final androidx.constraintlayout.utils.widget.ImageFilterView ivQr;

    /**
     * Exposed like every other view. The binding sets no adapter or layout manager on it, so any
     * adapter must come from the caller.
     */
    public final androidx.recyclerview.widget.RecyclerView recycler;

    public final android.widget.TextView tvQrTitle;

    public final com.ruffian.library.widget.RTextView tvShareName;

    public final android.widget.TextView tvShareTitle;

    /**
     * The parameters follow the field declaration order, which differs from the layout's slot
     * order. The subclass must therefore pass every view in its named position, or the fields
     * would point at the wrong views.
     */
    protected ItemSharePosterBinding(
            Object bindingComponent, View root, int localFieldCount,
            android.view.View bottomSpace,
            androidx.constraintlayout.widget.ConstraintLayout clBottom,
            androidx.constraintlayout.widget.ConstraintLayout clContent,
            androidx.constraintlayout.widget.ConstraintLayout frameContent,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView ivCover,
            androidx.constraintlayout.utils.widget.ImageFilterView ivQr,
            androidx.recyclerview.widget.RecyclerView recycler,
            android.widget.TextView tvQrTitle,
            com.ruffian.library.widget.RTextView tvShareName,
            android.widget.TextView tvShareTitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSpace = bottomSpace;
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.frameContent = frameContent;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.ivQr = ivQr;
        this.recycler = recycler;
        this.tvQrTitle = tvQrTitle;
        this.tvShareName = tvShareName;
        this.tvShareTitle = tvShareTitle;
    }

    /**
     * Uses the default binding component. attachToParent chooses between adding the root to
     * container and only borrowing container's layout parameters.
     */
    public static ItemSharePosterBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSharePosterBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The layout id selects the poster hierarchy. The cast holds only while that id maps to
        // this binding type.
        return (ItemSharePosterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_poster,
            container, attachToParent, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root has no parent and no layout parameters until it is
     * attached.
     */
    public static ItemSharePosterBinding inflate (LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSharePosterBinding inflate (LayoutInflater inflater, Object bindingComponent) {
        return (ItemSharePosterBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_share_poster, null, false, bindingComponent);
    }

    /**
     * Wraps an existing item_share_poster root view, using the default binding component.
     */
    public static ItemSharePosterBinding bind (View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSharePosterBinding bind (View view, Object bindingComponent) {
        // The view must be the root of item_share_poster, because the lookup is keyed by that
        // layout id.
        return (ItemSharePosterBinding)bind(bindingComponent, view,
            R.layout.item_share_poster);
    }
}

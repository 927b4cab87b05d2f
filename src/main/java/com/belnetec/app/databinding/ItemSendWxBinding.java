/*
 * Gives typed access to the seven views of the item_send_wx layout: an edit button, a
 * default-setting text view, the content container, the image, the top container and two text
 * views. Callers obtain an instance through inflate or bind, which pass the item_send_wx layout id
 * to ViewDataBinding and cast the result to this type. The protected constructor assigns every
 * view exactly once, so the public fields are final references that callers read directly.
 */
package com.belnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public abstract class ItemSendWxBinding extends ViewDataBinding {

    public final android.widget.ImageButton btEditWechat;

    public final com.ruffian.library.widget.RTextView btSettingDefault;

    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    public final android.widget.ImageView ivWx;

    public final com.ruffian.library.widget.RConstraintLayout rlTop;

    public final com.ruffian.library.widget.RTextView tvWechat;

    public final com.ruffian.library.widget.RTextView tvWechatState;

    /**
     * The parameters follow the field declaration order, not the order of the layout's slots. The
     * subclass must therefore pass each view in its named position, or a field would hold the
     * wrong view, or a view of the wrong type would fail its cast.
     */
    protected ItemSendWxBinding(
            Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageButton btEditWechat,
            com.ruffian.library.widget.RTextView btSettingDefault,
            androidx.constraintlayout.widget.ConstraintLayout clContent,
            android.widget.ImageView ivWx,
            com.ruffian.library.widget.RConstraintLayout rlTop,
            com.ruffian.library.widget.RTextView tvWechat,
            com.ruffian.library.widget.RTextView tvWechatState
            ) {
        super(bindingComponent, root, localFieldCount);
        this.btEditWechat = btEditWechat;
        this.btSettingDefault = btSettingDefault;
        this.clContent = clContent;
        this.ivWx = ivWx;
        this.rlTop = rlTop;
        this.tvWechat = tvWechat;
        this.tvWechatState = tvWechatState;
    }

    /**
     * Resolves to the four-argument form with the default binding component. attachToParent
     * decides whether the root is added to container or only takes container's layout parameters.
     */
    public static ItemSendWxBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSendWxBinding inflate (LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The layout id fixes which view hierarchy is inflated. The cast holds only while that
        // layout maps to this binding type.
        return (ItemSendWxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_send_wx,
            container, attachToParent, bindingComponent);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    public static ItemSendWxBinding inflate (LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSendWxBinding inflate (LayoutInflater inflater, Object bindingComponent) {
        return (ItemSendWxBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_send_wx, null, false, bindingComponent);
    }

    /**
     * Binds an existing root view of item_send_wx instead of inflating a new one, using the
     * default binding component.
     */
    public static ItemSendWxBinding bind (View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSendWxBinding bind (View view, Object bindingComponent) {
        return (ItemSendWxBinding)bind(bindingComponent, view,
            R.layout.item_send_wx);
    }
}

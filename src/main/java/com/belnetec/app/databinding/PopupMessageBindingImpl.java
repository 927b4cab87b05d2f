/*
 * Builds the popup_message binding by gathering its five views once. Four of them go to the
 * parent's fields, and the RConstraintLayout root is kept in mboundView0. After mapping, the
 * constructor clears the root tag, records the binding on the root and calls invalidateAll. That
 * sets the dirty flag and requests a rebind, and executeBindings only resets the flag.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class PopupMessageBindingImpl extends PopupMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Avatar, nickname, summary and bt_reply take slots 1 to 4; slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_message_avatar, 1);
        sViewsWithIds.put(R.id.tv_message_nickname, 2);
        sViewsWithIds.put(R.id.tv_message_summary, 3);
        sViewsWithIds.put(R.id.bt_reply, 4);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    /**
     * All bits are set at start, so a pass counts as pending before invalidateAll narrows the flag
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    public PopupMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btReply is the parent's first parameter but comes from slot 4, while the other three
        // views keep slots 1 to 3 in order.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.belnetec.common.widget.HtmlTextView) bindings[2]
            , (com.belnetec.common.widget.HtmlTextView) bindings[3]
            );
        // The root is cast to RConstraintLayout, so a layout with a different root class fails
        // here with a ClassCastException.
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}

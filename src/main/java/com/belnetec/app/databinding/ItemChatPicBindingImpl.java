/*
 * Wires the views of the chat picture item layout to typed fields. A static table maps seven view
 * ids to slots 1 to 7 of an 8-slot array, and the root layout fills slot 0. The private
 * constructor casts each slot to the type its superclass expects. Binding state is one dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings, which binds no expressions,
 * only clears it.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemChatPicBindingImpl extends ItemChatPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index into the array that mapBindings fills. Slot 0 is left for the
        // root, so with 7 as the highest index the array needs 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.fake_iv, 2);
        sViewsWithIds.put(R.id.tv_myself, 3);
        sViewsWithIds.put(R.id.mantle, 4);
        sViewsWithIds.put(R.id.iv_album_unlock, 5);
        sViewsWithIds.put(R.id.tv_more_num, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // first ImageView passed is bindings[2], the view with id fake_iv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.ruffian.library.widget.RView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root after mapping. setRootTag then attaches this
        // binding to the root so a later bind call can find it again.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the root and four identified views of the tag layout into the parent binding, and tracks
 * pending rebinds with one flag. mapBindings fills a five-slot array from the id table, and the
 * private constructor casts the slots in the parent's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags under the object's
 * lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class LayoutModifyUserinfoMyTagBindingImpl extends LayoutModifyUserinfoMyTagBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids in slots 1 to 4, plus the root at slot 0, give the 5 slots requested from
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_tag, 1);
        sViewsWithIds.put(R.id.tv_edit_tag, 2);
        sViewsWithIds.put(R.id.add_tag, 3);
        sViewsWithIds.put(R.id.my_tag_recycler, 4);
    }

    public LayoutModifyUserinfoMyTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[4], the R.id.my_tag_recycler view, is cast to RecyclerView and passed second to
     * match the parent's parameter order.
     */
    private LayoutModifyUserinfoMyTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlMyTag.setTag(null);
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
        // No variables exist, so the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

/*
 * Concrete binding for the good-looks dialog. The constructor maps the inflated tree into a
 * five-slot array, hands slots 1 to 4 to the parent in its parameter order, and keeps slot 0 as
 * the root layout. The layout has no variables or watched fields, so the dirty flag only records
 * whether a pass is pending. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each inside a lock on this binding.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomDialogFragmentGoodLooksBindingImpl extends BottomDialogFragmentGoodLooksBinding  {

    /**
     * No layouts are included, so null is passed to the mapping step.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order with 0 kept for the root; for example R.id.pag_custom_view is
        // slot 3, which the constructor passes second as pagCustomView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnetec.app.R.id.image, 1);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_good_looks, 2);
        sViewsWithIds.put(com.belnetec.app.R.id.pag_custom_view, 3);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_description, 4);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public BottomDialogFragmentGoodLooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 5 sizes the array: the root plus the four mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentGoodLooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id in the static block, because the
        // argument order differs from the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.belnetec.app.widget.PAGCustomView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Removes the root tag the mapping step used, then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass instead of running it in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variable has a flag of its own.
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
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

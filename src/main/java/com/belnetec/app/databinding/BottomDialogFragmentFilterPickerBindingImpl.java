/*
 * Concrete binding for the filter picker dialog. The constructor maps the inflated tree into an
 * eleven-slot array, casts slots 1 to 10 to their widget types, reorders them into the parent's
 * parameter order, and keeps slot 0 as the root layout. The layout declares no variables or
 * watched fields, so the dirty flag only tracks whether a pass is scheduled. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * each under a lock on this binding.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomDialogFragmentFilterPickerBindingImpl extends BottomDialogFragmentFilterPickerBinding  {

    /**
     * No layouts are included, so the mapping step is given null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot numbered in layout order, with 0 kept for the root; for
        // example R.id.bt_close goes to slot 9, which the constructor passes first as btClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnetec.app.R.id.rv_topbar, 1);
        sViewsWithIds.put(com.belnetec.app.R.id.tvTitle, 2);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_filter_piker_subtitle, 3);
        sViewsWithIds.put(com.belnetec.app.R.id.optionspicker, 4);
        sViewsWithIds.put(com.belnetec.app.R.id.options1, 5);
        sViewsWithIds.put(com.belnetec.app.R.id.options2, 6);
        sViewsWithIds.put(com.belnetec.app.R.id.options3, 7);
        sViewsWithIds.put(com.belnetec.app.R.id.center_view, 8);
        sViewsWithIds.put(com.belnetec.app.R.id.bt_close, 9);
        sViewsWithIds.put(com.belnetec.app.R.id.btnSubmit, 10);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public BottomDialogFragmentFilterPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 11 sizes the bindings array: the root in slot 0 plus the ten ids mapped above.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentFilterPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so each index here must match the id mapped in
        // the static block; rv_topbar is slot 1 but is the eighth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (com.ruffian.library.widget.RView) bindings[8]
            , (com.contrarywind.view.WheelView) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the root tag the mapping step matched, then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass rather than running it now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since no variable has its own flag.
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
        // Accepts any variable id and value without storing them and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

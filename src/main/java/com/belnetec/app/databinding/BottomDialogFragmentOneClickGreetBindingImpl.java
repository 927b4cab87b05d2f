/*
 * Concrete binding for the one-click greeting dialog. The constructor maps the inflated tree into
 * an eight-slot array, casts slots 1 to 7 to their widget types, passes them to the parent in its
 * parameter order, and keeps slot 0 as the root layout. No variables or watched fields exist, so
 * the dirty flag only tracks whether a pass is scheduled. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under a lock on this
 * binding.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomDialogFragmentOneClickGreetBindingImpl extends BottomDialogFragmentOneClickGreetBinding  {

    /**
     * Nothing is included, so the mapping step receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in layout order with 0 kept for the root; for example R.id.bt_send_greeting is
        // slot 7, yet the constructor passes it first as btSendGreeting.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnetec.app.R.id.tv_dialog_title, 1);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_dialog_close, 2);
        sViewsWithIds.put(com.belnetec.app.R.id.edit, 3);
        sViewsWithIds.put(com.belnetec.app.R.id.checkbox, 4);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_send_wechat, 5);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_question, 6);
        sViewsWithIds.put(com.belnetec.app.R.id.bt_send_greeting, 7);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public BottomDialogFragmentOneClickGreetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 8 sizes the bindings array: the root plus seven mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentOneClickGreetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapped for its id above; if the layout's view order
        // changes, the slots and these casts must change together.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (com.belnetec.common.widget.SmoothCheckBox) bindings[4]
            , (com.ruffian.library.widget.REditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the root tag the mapping step matched, then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass rather than running it inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because no variable has its own flag.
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
        // Every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass binds nothing and only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

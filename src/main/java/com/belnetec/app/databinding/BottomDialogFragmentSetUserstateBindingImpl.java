/*
 * Connects an already inflated set-user-state dialog to the seven view fields of its parent class.
 * The constructor gathers the root and the identified views into an eight-slot array and passes
 * them to the parent in alphabetical field order. It then tags the root and marks itself dirty.
 * The remaining methods only track one dirty flag, since nothing is bound to expressions.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class BottomDialogFragmentSetUserstateBindingImpl extends BottomDialogFragmentSetUserstateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow this map: slot 0 is the root, and the seven ids take 1 to 7, which is why
        // the array size below is 8.
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.iv_dialog_close, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.pic_recycler, 5);
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public BottomDialogFragmentSetUserstateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 slots filled from the view tree under root. A slot
        // stays null if its id is not found there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentSetUserstateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, bg sits in slot 6 but is the first
        // argument, and btnConfirm in slot 7 comes second.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.belnetec.app.logic.user.userstate.PickRecycleView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the all-ones start value, and schedules a rebind, so a
        // binding is pending until executeBindings runs.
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
        // No variable is kept. Every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so false is returned and no rebind
        // follows.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only the flag is reset, from 0x1 to 0. After that, hasPendingBindings returns false
        // until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

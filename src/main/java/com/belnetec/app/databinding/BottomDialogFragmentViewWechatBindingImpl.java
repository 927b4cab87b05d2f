/*
 * Connects an already inflated dialog tree to the twenty-three view fields of its parent class.
 * The constructor maps the plain ConstraintLayout root and the identified views into a
 * twenty-four-slot array. It then passes them to the parent in alphabetical field order, not slot
 * order, tags the root and requests the first rebind. The remaining methods only set, test and
 * clear one dirty flag, because nothing is bound to expressions or observed.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class BottomDialogFragmentViewWechatBindingImpl extends BottomDialogFragmentViewWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 23 follow the order of this map, and slot 0 is the root. mapBindings
        // therefore needs an array of 24.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_unlock_back, 2);
        sViewsWithIds.put(R.id.tv_unlock_tips, 3);
        sViewsWithIds.put(R.id.space_start, 4);
        sViewsWithIds.put(R.id.space_end, 5);
        sViewsWithIds.put(R.id.space_bottom, 6);
        sViewsWithIds.put(R.id.group_special_unlock, 7);
        sViewsWithIds.put(R.id.rl_unlock_vip_privilege, 8);
        sViewsWithIds.put(R.id.cl_vip_privilege_free_view, 9);
        sViewsWithIds.put(R.id.iv_vip_privilege_free_view, 10);
        sViewsWithIds.put(R.id.tv_vip_privilege_free_view, 11);
        sViewsWithIds.put(R.id.tv_special_consumption, 12);
        sViewsWithIds.put(R.id.ibt_open_vip, 13);
        sViewsWithIds.put(R.id.tv_vip_privilege_free_view_describe, 14);
        sViewsWithIds.put(R.id.tv_remaining_times, 15);
        sViewsWithIds.put(R.id.iv_vip_privilege_free_view_arr, 16);
        sViewsWithIds.put(R.id.cl_y_currency_view, 17);
        sViewsWithIds.put(R.id.iv_y_currency_view, 18);
        sViewsWithIds.put(R.id.tv_y_currency_view, 19);
        sViewsWithIds.put(R.id.tv_insufficient_balance, 20);
        sViewsWithIds.put(R.id.tv_y_currency_view_describe, 21);
        sViewsWithIds.put(R.id.iv_y_currency_view_arr, 22);
        sViewsWithIds.put(R.id.btn_cancel, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomDialogFragmentViewWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 24 slots. An id that is absent
        // from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentViewWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and argument order differ. btnCancel comes from the last slot, 23, but is the first
        // argument. The spaces come from slots 6, 5 and 4 in that order, because spaceBottom,
        // spaceEnd and spaceStart sort alphabetically.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Unlike the other dialogs' roots, this root is cast to a plain ConstraintLayout, so the
        // root in the layout must be of that type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a rebind, so a binding is
        // pending right after construction.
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
        // No variable is stored. The answer is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and false is always returned.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The only work is clearing the flag from 0x1 to 0. After that, hasPendingBindings returns
        // false until invalidateAll sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

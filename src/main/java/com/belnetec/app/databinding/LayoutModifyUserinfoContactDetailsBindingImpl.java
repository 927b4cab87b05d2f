/*
 * Maps the views of the contact details layout into the parent binding and keeps a one-bit dirty
 * flag. mapBindings fills an 11-slot array from the id table, with the root at slot 0. The private
 * constructor passes the slots to the parent in its parameter order. There are no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear mDirtyFlags under the object's lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class LayoutModifyUserinfoContactDetailsBindingImpl extends LayoutModifyUserinfoContactDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ten view ids take slots 1 to 10. The array size of 11 passed below adds slot 0 for the
     * root, so a new id needs both a new slot here and a larger count.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_contact_information, 1);
        sViewsWithIds.put(R.id.iv_wechat, 2);
        sViewsWithIds.put(R.id.tv_wechat, 3);
        sViewsWithIds.put(R.id.approval_status, 4);
        sViewsWithIds.put(R.id.only_opposite_sex_visible, 5);
        sViewsWithIds.put(R.id.add_wx, 6);
        sViewsWithIds.put(R.id.tv_my_wechat, 7);
        sViewsWithIds.put(R.id.iv_edit_wechat, 8);
        sViewsWithIds.put(R.id.group_add_wechat, 9);
        sViewsWithIds.put(R.id.group_wechat_info, 10);
    }

    public LayoutModifyUserinfoContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.add_wx has slot 6, so bindings[6] is the first view argument. bindings[0],
     * the root, is the argument stored in rlMyContactInformation.
     */
    private LayoutModifyUserinfoContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rlMyContactInformation.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flag into 1 so the first binding pass is scheduled.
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
        // No variables exist, so any value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since nothing is bound from expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

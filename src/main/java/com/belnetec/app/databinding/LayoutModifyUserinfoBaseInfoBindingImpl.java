/*
 * Binds the views of one layout to the fields of its parent binding class and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the root view and fill a 32-slot
 * array using the id-to-slot table. The private constructor then casts each slot to the type the
 * parent constructor expects at that position. There are no variables or observed fields, so the
 * only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class LayoutModifyUserinfoBaseInfoBindingImpl extends LayoutModifyUserinfoBaseInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 holds the root, so the 31 ids use
     * slots 1 to 31. If a slot number changes here, the matching cast in the private constructor
     * must change too.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_information, 1);
        sViewsWithIds.put(R.id.rl_user_info, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.cl_sign, 5);
        sViewsWithIds.put(R.id.tv_introduction, 6);
        sViewsWithIds.put(R.id.tv_sign, 7);
        sViewsWithIds.put(R.id.iv_sign_arr, 8);
        sViewsWithIds.put(R.id.sign_bottom_line, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.gender, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.age, 13);
        sViewsWithIds.put(R.id.tv_height, 14);
        sViewsWithIds.put(R.id.blank_height, 15);
        sViewsWithIds.put(R.id.tv_user_height, 16);
        sViewsWithIds.put(R.id.tv_weight, 17);
        sViewsWithIds.put(R.id.blank_weight, 18);
        sViewsWithIds.put(R.id.tv_user_weight, 19);
        sViewsWithIds.put(R.id.tv_profession, 20);
        sViewsWithIds.put(R.id.blank_profession, 21);
        sViewsWithIds.put(R.id.profession, 22);
        sViewsWithIds.put(R.id.group_profession, 23);
        sViewsWithIds.put(R.id.tv_resident_city, 24);
        sViewsWithIds.put(R.id.blank_resident_city, 25);
        sViewsWithIds.put(R.id.resident_city, 26);
        sViewsWithIds.put(R.id.location_bottom_line, 27);
        sViewsWithIds.put(R.id.group_wechat, 28);
        sViewsWithIds.put(R.id.tv_wechat, 29);
        sViewsWithIds.put(R.id.blank_wechat, 30);
        sViewsWithIds.put(R.id.wechat, 31);
    }

    public LayoutModifyUserinfoBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 must stay one more than the highest slot in sViewsWithIds: the root plus 31 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast matches the parent parameter at the same position. For example, R.id.age has slot
     * 13, so bindings[13] becomes the first view argument, right after the local field count of 0.
     */
    private LayoutModifyUserinfoBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belnetec.common.widget.CombinationButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (com.ruffian.library.widget.RView) bindings[27]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            );
        // Clears the root's tag once the views are mapped. setRootTag then stores this binding on
        // the root so it can be found again from that view.
        this.rlBasicInformation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as a pending rebind.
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
        // No variables exist in this class, so the value is discarded and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only clears the flag. hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

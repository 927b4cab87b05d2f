/*
 * Builds the gender-choice binding from its inflated root. mapBindings fills a nine-slot array
 * using the static id-to-slot table, and the private constructor casts slots 1 to 8 into the base
 * fields and keeps slot 0 as the root layout. The dirty-bit methods only schedule, report and
 * clear one rebind, because the layout has no variables or observed fields.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChooseGenderBindingImpl extends ActivityChooseGenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 plus the root in slot 0 give the 9 passed to mapBindings. iv_male and
        // tv_male sit in slots 4 and 5, and the female pair in slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnetec.app.R.id.iv_back, 1);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_title, 2);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_choose_gender_tip, 3);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_male, 4);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_male, 5);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_female, 6);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_female, 7);
        sViewsWithIds.put(com.belnetec.app.R.id.bt_next, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order puts bt_next (slot 8) first and the female views before the male ones, so
        // ivFemale gets slot 6 and ivMale gets slot 4.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

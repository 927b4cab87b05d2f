/*
 * Connects the root RConstraintLayout and three RTextView widgets of the self-introduction layout
 * to the fields of LayoutModifyUserinfoSelfIntroductionBinding. The public constructor has
 * mapBindings fill a four-slot array from the id map, and the private constructor passes all four
 * slots to the superclass. invalidateAll then sets bit 0 of mDirtyFlags and calls requestRebind.
 * Until executeBindings runs and resets the flag, hasPendingBindings reports true.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.app.R;

/**
 * Binds the views of layout_modify_userinfo_self_introduction by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class LayoutModifyUserinfoSelfIntroductionBindingImpl extends LayoutModifyUserinfoSelfIntroductionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots assigned: tv_self_introduction 1, sign_approval_status 2, tv_my_sign 3. Slot 0 is
        // the root, hence the array size of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_self_introduction, 1);
        sViewsWithIds.put(R.id.sign_approval_status, 2);
        sViewsWithIds.put(R.id.tv_my_sign, 3);
    }

    public LayoutModifyUserinfoSelfIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutModifyUserinfoSelfIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes first, then slots 2, 3 and 1, in the order the superclass
        // constructor takes them rather than by slot number.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            );
        // Clears the tag on the superclass field rlSelfIntroduction. setRootTag then records this
        // binding on root so it can be looked up from the view.
        this.rlSelfIntroduction.setTag(null);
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
        // True for every id, though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reached through requestRebind. Resetting the flag is its only effect, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Connects the views of the material user-info layout to the fields of its abstract binding,
 * without binding any data to them. A static table gives each view id a slot in a 21-entry array.
 * The public constructor has mapBindings fill that array from the inflated tree, and the private
 * constructor casts each slot into the parent's fields. The layout declares no variables, so
 * invalidateAll only sets one dirty bit and asks for a rebind, and executeBindings just clears
 * that bit. Every read and write of mDirtyFlags happens while holding the instance lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class LayoutMaterialUserInfoBindingImpl extends LayoutMaterialUserInfoBinding {

    /**
     * Null because no included layouts in this layout need a binding of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the array that mapBindings fills. Index 0 is absent
        // because the root view reaches that slot through its tag, not through an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 1);
        sViewsWithIds.put(R.id.tv_gender, 2);
        sViewsWithIds.put(R.id.tv_height, 3);
        sViewsWithIds.put(R.id.tv_current_city, 4);
        sViewsWithIds.put(R.id.tv_profession, 5);
        sViewsWithIds.put(R.id.tv_my_tag, 6);
        sViewsWithIds.put(R.id.barrier_info_left, 7);
        sViewsWithIds.put(R.id.gender, 8);
        sViewsWithIds.put(R.id.height, 9);
        sViewsWithIds.put(R.id.current_city, 10);
        sViewsWithIds.put(R.id.profession, 11);
        sViewsWithIds.put(R.id.my_tag_recycler, 12);
        sViewsWithIds.put(R.id.guideline_info, 13);
        sViewsWithIds.put(R.id.tv_age, 14);
        sViewsWithIds.put(R.id.tv_weight, 15);
        sViewsWithIds.put(R.id.tv_permanent, 16);
        sViewsWithIds.put(R.id.barrier_info_right, 17);
        sViewsWithIds.put(R.id.age, 18);
        sViewsWithIds.put(R.id.weight, 19);
        sViewsWithIds.put(R.id.permanent_city, 20);
    }

    public LayoutMaterialUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must be one more than the highest slot in sViewsWithIds, which is 20.
        // Adding a view with slot 21 means raising this count to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutMaterialUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. The first one, age, comes
        // from bindings[18] because R.id.age was put at 18 above. Reordering either side compiles
        // without error whenever the types match, but it binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag that mapBindings used to put the root in slot 0, so the tag does not stay
        // on the view.
        this.rlPersonalInformation.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so that the first scheduled rebind runs executeBindings once.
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
        boolean variableSet = true;
            // The layout declares no variables, so the id and value are ignored and every call
            // returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

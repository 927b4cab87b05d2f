/*
 * Builds the fragment_release_dynamic binding from an eight-slot array. Slot 0 is the root
 * LinearLayout, which is kept here, and slots 1 to 7 are the ids registered in the static block.
 * Those seven are passed to the base constructor in its parameter order. With no variables or
 * observables, the dirty-flag methods only record whether the first rebind has happened.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.app.R;

/**
 * Binds the views of fragment_release_dynamic by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class FragmentReleaseDynamicBindingImpl extends FragmentReleaseDynamicBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.bt_publish, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.tv_limit_num, 4);
        sViewsWithIds.put(R.id.select_image_recycler, 5);
        sViewsWithIds.put(R.id.sw_location, 6);
        // Seven ids in slots 1 to 7, plus the root in slot 0, give the size 8 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.sw_allow_comments, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReleaseDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is btPublish, edit, ivBack, recycler, swAllowComments, swLocation,
        // tvLimitNum, so the slots read 2, 3, 1, 5, 7, 6, 4. For example, sw_allow_comments is
        // slot 7 and must stay the fifth argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and asks for the first rebind.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are only reset here, and hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

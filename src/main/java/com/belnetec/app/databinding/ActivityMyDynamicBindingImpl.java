/*
 * Fills the activity_my_dynamic binding from a nine-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 8 are views found by id. No includes, variables or observed
 * fields exist, so the one dirty bit only marks that a rebind was asked for and executeBindings
 * merely clears it. The constructor maps the views, passes them to the parent, tags the root and
 * invalidates once.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyDynamicBindingImpl extends ActivityMyDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnetec.app.R.id.ll_top, 1);
        sViewsWithIds.put(com.belnetec.app.R.id.top_status_bar, 2);
        sViewsWithIds.put(com.belnetec.app.R.id.cl_top, 3);
        sViewsWithIds.put(com.belnetec.app.R.id.iv_back, 4);
        sViewsWithIds.put(com.belnetec.app.R.id.tv_title, 5);
        // For example R.id.bt_publish takes slot 6, which the constructor passes as btPublish.
        sViewsWithIds.put(com.belnetec.app.R.id.bt_publish, 6);
        sViewsWithIds.put(com.belnetec.app.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.belnetec.app.R.id.recycler, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so bindings[6] comes first because
        // btPublish is the first parameter.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag mapBindings used to find the root is cleared once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag means a full rebind is due.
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
        // No variables exist, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots were reserved, so no field change ever needs handling.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

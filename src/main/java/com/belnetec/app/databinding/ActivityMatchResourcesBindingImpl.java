/*
 * Binds the match-resources layout by walking the inflated tree once with mapBindings, then
 * passing eight slots to the superclass in its field order. Slot 0, the root ConstraintLayout, is
 * exposed directly as clContainer, so there is no separate private root field. The dirty flag is
 * the only state that changes, and a rebind sets no view contents.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityMatchResourcesBindingImpl extends ActivityMatchResourcesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids fill slots 1 to 7. With slot 0 for the root, that gives the size of 8 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.state_bar, 1);
        sViewsWithIds.put(R.id.match_image, 2);
        sViewsWithIds.put(R.id.match_text, 3);
        sViewsWithIds.put(R.id.bottom_slide, 4);
        sViewsWithIds.put(R.id.match_info1, 5);
        sViewsWithIds.put(R.id.match_info, 6);
        sViewsWithIds.put(R.id.hurry_to_check, 7);
    }

    public ActivityMatchResourcesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMatchResourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (me.trojx.dancingnumber.DancingNumberView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag only after mapBindings has read it. setRootTag then links this
        // binding to the root, and invalidateAll requests the first rebind once all fields are
        // assigned.
        this.clContainer.setTag(null);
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
        // No variable fields exist here, so nothing is stored and the result is true for every id.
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
}

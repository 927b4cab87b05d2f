/*
 * Builds FragmentImpressionBinding from an inflated fragment_impression tree and tracks pending
 * rebinds with one synchronized flag. mapBindings fills a 7-slot array: slot 0 holds the
 * RConstraintLayout root and slots 1 to 6 hold the id'd views. The private constructor then hands
 * those slots to the superclass in its parameter order. Because no variables exist,
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class FragmentImpressionBindingImpl extends FragmentImpressionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6; the size 7 passed to mapBindings covers them plus the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.tv_good_impression, 3);
        sViewsWithIds.put(R.id.good_impression_recycler, 4);
        sViewsWithIds.put(R.id.tv_bad_impression, 5);
        sViewsWithIds.put(R.id.bad_impression_recycler, 6);
    }
    /**
     * The root, taken from slot 0 and kept here because the superclass has no field for it.
     */
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public FragmentImpressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentImpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, badImpressionRecycler receives slot 6 (bad_impression_recycler) and tvTitle
        // receives slot 1 (tv_title), so the argument order differs from the slot order above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding finds it later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit in use; any nonzero value is reported as pending.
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
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on data; clearing the flag makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

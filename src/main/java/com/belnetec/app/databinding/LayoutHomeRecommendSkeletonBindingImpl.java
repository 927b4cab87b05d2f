/*
 * Builds the concrete binding by collecting the layout's views into an array indexed by id and
 * passing them to the abstract parent in the order its constructor expects. It binds no variables
 * and observes no fields, so its rebind cycle only moves a dirty-flag word. invalidateAll sets bit
 * 0x1 and schedules a rebind, executeBindings clears the word, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class LayoutHomeRecommendSkeletonBindingImpl extends LayoutHomeRecommendSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * slots run 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_left, 1);
        sViewsWithIds.put(R.id.left_line_bottom, 2);
        sViewsWithIds.put(R.id.left_line_top, 3);
        sViewsWithIds.put(R.id.left_round_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeRecommendSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHomeRecommendSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot chosen above, e.g. R.id.rl_left was put at 1, so
        // bindings[1] becomes rlLeft; the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under a keyed tag on the root, so the binding can later be found
        // again from the view.
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags is all ones here;
        // invalidateAll narrows it to 0x1 and requests a rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true whatever the id or value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

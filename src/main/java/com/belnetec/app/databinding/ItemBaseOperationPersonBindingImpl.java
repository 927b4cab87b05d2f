/*
 * Fills the person-row binding by mapping the layout's views into an array. The root goes to slot
 * 0, and each id in sViewsWithIds goes to its listed slot. Those slots become the superclass's
 * public fields. The layout declares no variables, so after invalidateAll requests the first
 * rebind, executeBindings only clears the dirty flags and leaves the checkboxes, image and text to
 * be set by other code.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemBaseOperationPersonBindingImpl extends ItemBaseOperationPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.left_checkbox, 2);
        sViewsWithIds.put(R.id.right_checkbox, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBaseOperationPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root at 0 plus the four ids mapped above at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBaseOperationPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match a put above; for example, R.id.left_checkbox was put at 2, so
        // bindings[2] is cast to SmoothCheckBox.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.belnetec.common.widget.SmoothCheckBox) bindings[2]
            , (com.belnetec.common.widget.SmoothCheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag from the root; the child views were found by id, not by tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that looking up the row later returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit; this replaces the all-ones starting value during
                // construction.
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
        // With no observed fields, changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id while keeping no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects an inflated tree to the four view fields of ItemReplyLandGiftBinding. mapBindings sorts
 * views into a five-slot array using the static id table, the constructor passes slots 1 to 4 to
 * the superclass, and slot 0 becomes rootLayout. A dirty flag tracks pending rebinds:
 * invalidateAll sets it when construction ends, and executeBindings clears it without writing to
 * any view, because nothing here is bound to data.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemReplyLandGiftBindingImpl extends ItemReplyLandGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot matches the superclass parameter order: cl_bg 1, iv_send_gift 2,
        // tv_gift_name 3, tv_gift_price 4, and 0 for the root.
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.iv_send_gift, 2);
        sViewsWithIds.put(R.id.tv_gift_name, 3);
        sViewsWithIds.put(R.id.tv_gift_price, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemReplyLandGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the four mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReplyLandGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the base class tracks no observable fields, so no field change can reach
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapping read from the root, then setRootTag stores this binding on
        // that view for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag value this class writes, and any nonzero flag means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writes in invalidateAll and executeBindings, so the flag
            // is not read halfway through a change from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set and its value is dropped, since the class declares no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated or written to the views; clearing the flag just marks the
            // rebind as finished.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

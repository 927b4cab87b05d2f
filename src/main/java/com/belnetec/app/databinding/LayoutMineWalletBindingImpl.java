/*
 * Fills the wallet binding's fields from the inflated layout and tracks dirtiness with one flag,
 * without binding any data. Nine ids map to slots 1 to 9, and the root, rlMyDiamonds, fills slot
 * 0. mapBindings gathers all ten views into one array, and the private constructor casts each one
 * into the parent's fields. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings clears it, both under the instance lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class LayoutMineWalletBindingImpl extends LayoutMineWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the array passed to the private constructor. Keep the
        // numbers unique and below the count given to mapBindings.
        sViewsWithIds.put(R.id.iv_diamonds, 1);
        sViewsWithIds.put(R.id.tv_diamonds, 2);
        sViewsWithIds.put(R.id.tv_diamonds_num, 3);
        sViewsWithIds.put(R.id.bt_diamonds, 4);
        sViewsWithIds.put(R.id.mine_wallet_line, 5);
        sViewsWithIds.put(R.id.iv_free_unlock, 6);
        sViewsWithIds.put(R.id.tv_free_unlock_remaining, 7);
        sViewsWithIds.put(R.id.tv_free_unlock_remaining_num, 8);
        sViewsWithIds.put(R.id.bt_unlock, 9);
    }

    public LayoutMineWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the highest slot, 9, plus one. It must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMineWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent's parameters. btDiamonds is first and comes from bindings[4],
        // because R.id.bt_diamonds was put at 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag was only needed so that mapBindings could put it in slot 0, so it is
        // removed.
        this.rlMyDiamonds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with a single bit. hasPendingBindings only
                // tests for nonzero, so both values mean pending.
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
            // With no variables or expressions, resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the svip activate binding's fields from the item_vip_price_svip_activate view tree, whose
 * root is a ConstraintLayout. The static table gives seven ids slots 1 to 7, and the public
 * constructor has mapBindings collect them into an eight-slot array. The private constructor casts
 * each slot, tags the root with this binding and schedules a first rebind. A rebind writes nothing
 * and only zeroes the mask.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemVipPriceSvipActivateBindingImpl extends ItemVipPriceSvipActivateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, not field order; each must stay below the count of 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vip_good_content, 1);
        sViewsWithIds.put(R.id.border_bg, 2);
        sViewsWithIds.put(R.id.under_bg, 3);
        sViewsWithIds.put(R.id.tv_vip_good_label, 4);
        sViewsWithIds.put(R.id.tv_vip_good_name, 5);
        sViewsWithIds.put(R.id.tv_vip_good_price, 6);
        sViewsWithIds.put(R.id.tv_vip_good_describe, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVipPriceSvipActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVipPriceSvipActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects borderBg first, so slot 2 leads and slot 1 follows as
        // rlVipGoodContent; under_bg, slot 3, comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // The mask is nonzero from construction until the scheduled executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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

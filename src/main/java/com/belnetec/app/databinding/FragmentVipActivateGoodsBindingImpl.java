/*
 * Fills the parent's four view fields from a fragment_vip_activate_goods tree. mapBindings uses
 * the static id table to place views in a five-entry array, and the private constructor casts each
 * slot into the parent constructor. The binding has no variables, so its only state is
 * mDirtyFlags, guarded by the instance lock and moved between nonzero and zero by invalidateAll
 * and executeBindings.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.app.R;

/**
 * Binds the views of fragment_vip_activate_goods by id. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
public class FragmentVipActivateGoodsBindingImpl extends FragmentVipActivateGoodsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned in this order, with 0 left for the root LinearLayout, so the
        // countdown text takes slot 3 and the recycler slot 4.
        sViewsWithIds.put(R.id.group_newcomer_activity, 1);
        sViewsWithIds.put(R.id.tv_offer_title, 2);
        sViewsWithIds.put(R.id.vip_prompt_countdown, 3);
        sViewsWithIds.put(R.id.vip_goods_recycler, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVipActivateGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVipActivateGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists vipGoodsRecycler before vipPromptCountdown, so slot 4 is passed ahead
        // of slot 3; swapping them would make the casts fail, since a TextView is not a
        // RecyclerView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Returns true from construction until the first executeBindings, and again after every
        // invalidateAll.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

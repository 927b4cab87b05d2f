/*
 * Builds the concrete binding for item_dynamic2. One mapBindings pass over the root fills an array
 * whose slots are fixed by sViewsWithIds, and the constructor passes those slots, cast, to the
 * base class in its parameter order. No variables or observables are bound, so the dirty-flag
 * cycle only tracks whether a rebind is pending: invalidateAll sets a bit and schedules one,
 * executeBindings clears it, and hasPendingBindings reports it. The methods read and write
 * mDirtyFlags only while holding the binding's own lock.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemDynamic2BindingImpl extends ItemDynamic2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids take 1 to 15. Moving an id to another slot means changing the matching cast in
        // the private constructor as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.iv_real_person, 3);
        sViewsWithIds.put(R.id.iv_goddess_tag, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.approval_status, 7);
        sViewsWithIds.put(R.id.iv_dynamic_send_location, 8);
        sViewsWithIds.put(R.id.tv_send_time, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.dynamic_recycle, 11);
        sViewsWithIds.put(R.id.tag_recycle_view, 12);
        sViewsWithIds.put(R.id.iv_fabulous, 13);
        sViewsWithIds.put(R.id.bt_share, 14);
        sViewsWithIds.put(R.id.bt_private_chat, 15);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x1L before any other method can read it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamic2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array size: the root plus the 15 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDynamic2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts follow the base constructor's parameter
        // order, not slot order. For example, approvalStatus comes first but reads slot 7, the
        // slot given to R.id.approval_status above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.belnetec.common.widget.CombinationButton) bindings[15]
            , (com.belnetec.common.widget.CombinationButton) bindings[14]
            , (com.belnetec.app.logic.main.dynamic.widget.DynamicRecyclerView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.belnetec.common.widget.CombinationButton) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.belnetec.app.widget.CollapsedTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared now that mapping has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is enough here because executeBindings never tests single bits, only clears
                // the whole value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs. For example, it is true right
            // after inflate and false after executePendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // With a local field count of 0, no observable is registered, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written, so clearing the flags is the whole rebind and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the concrete binding for item_dynamic. A single mapBindings pass over the root fills a
 * 19-slot array as directed by sViewsWithIds, and the constructor casts each slot into the base
 * constructor in parameter order. Because nothing is bound or observed, the dirty-flag cycle only
 * records whether a rebind is pending. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the binding's own lock.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ItemDynamicBindingImpl extends ItemDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 18, leaving slot 0 for the root. Each slot number here must
        // match the index used by the cast for the same view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv_moon, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.group_dynamic_title, 4);
        sViewsWithIds.put(R.id.barrier_dynamic_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.dynamic_view, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.tv_published_on, 9);
        sViewsWithIds.put(R.id.tv_dynamic_send_location_city, 10);
        sViewsWithIds.put(R.id.group_city, 11);
        sViewsWithIds.put(R.id.iv_fabulous, 12);
        sViewsWithIds.put(R.id.group_expand, 13);
        sViewsWithIds.put(R.id.expand_bottom, 14);
        sViewsWithIds.put(R.id.mask, 15);
        sViewsWithIds.put(R.id.bt_expand, 16);
        sViewsWithIds.put(R.id.expand, 17);
        sViewsWithIds.put(R.id.tv_expand, 18);
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces this with 0x1L
     * before any other method reads it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the root plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts are in base-constructor order, so for
        // example btExpand, second in that order, reads slot 16, and tvTitle, last, reads slot 6,
        // matching their entries above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.belnetec.app.logic.main.dynamic.widget.DynamicRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.belnetec.common.widget.CombinationButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.belnetec.app.widget.CollapsedTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks a rebind as pending and schedules the first one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is enough because executeBindings only ever clears the whole value and
                // never tests bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, for example right after inflate,
            // and false again after executePendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // No observable is registered, because the local field count is 0, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}

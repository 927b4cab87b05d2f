/*
 * Binds the commission screen's layout by giving each id'd view a fixed slot in a static table.
 * The public constructor walks the inflated root into an array of that size, and the private one
 * passes the slots to the parent as typed views. No variables or observables are bound, so
 * invalidateAll, requestRebind and executeBindings only set and clear one bit.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class FragmentCommissionBindingImpl extends FragmentCommissionBinding {

    /**
     * Null because no included layouts are mapped as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are indexes into the array that mapBindings fills. Slot 0 is the root and ids take
        // 1 to 26, so the array needs 27 entries. For example, R.id.bt_exchange goes to slot 6,
        // and the constructor casts bindings[6] to RTextView. A new view needs a put here, a
        // larger count and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_commission, 1);
        sViewsWithIds.put(R.id.iv_receivable_commission_diamonds, 2);
        sViewsWithIds.put(R.id.my_receivable_commission, 3);
        sViewsWithIds.put(R.id.tv_receivable_commission, 4);
        sViewsWithIds.put(R.id.iv_receivable_commission, 5);
        sViewsWithIds.put(R.id.bt_exchange, 6);
        sViewsWithIds.put(R.id.bt_withdraw, 7);
        sViewsWithIds.put(R.id.rl_accumulated_gains, 8);
        sViewsWithIds.put(R.id.iv_accumulated_gains_diamonds, 9);
        sViewsWithIds.put(R.id.tv_my_accumulated, 10);
        sViewsWithIds.put(R.id.tv_accumulated, 11);
        sViewsWithIds.put(R.id.rl_commission_under_review, 12);
        sViewsWithIds.put(R.id.iv_under_review_diamonds, 13);
        sViewsWithIds.put(R.id.tv_my_commission_under_review, 14);
        sViewsWithIds.put(R.id.tv_commission_under_review, 15);
        sViewsWithIds.put(R.id.iv_commission_under_review, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.cl_top, 18);
        sViewsWithIds.put(R.id.tv_commission_details, 19);
        sViewsWithIds.put(R.id.tv_select_time, 20);
        sViewsWithIds.put(R.id.arr_time, 21);
        sViewsWithIds.put(R.id.group_select_time, 22);
        sViewsWithIds.put(R.id.tv_type, 23);
        sViewsWithIds.put(R.id.arr_type, 24);
        sViewsWithIds.put(R.id.group_select_type, 25);
        sViewsWithIds.put(R.id.recycler, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 27 must stay one above the highest slot in sViewsWithIds, so that slot 26 fits in the
     * array.
     */
    public FragmentCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so each index must match
        // its view's slot. For example, arr_time is slot 21 and arr_type is slot 24, which gives
        // the first two arguments. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is the root layout. Its mapping tag is cleared, the root is tagged with this
        // binding, and then invalidateAll requests the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and executeBindings clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the all-ones starting value before the
     * first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; after this, hasPendingBindings is false until the next
     * invalidateAll.
     */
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

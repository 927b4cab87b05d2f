/*
 * Concrete binding for activity_nearby_resource that locates twelve views by id, gets the
 * container rlBottom and the binding of an included layout, and keeps its own dirty flags. The
 * included binding is registered as observed field 0. A change reported by it sets flag 0x1, and a
 * full invalidation sets 0x2. Invalidation, pending checks, lifecycle owner and execution are all
 * passed on to the included binding, so the two always rebind together.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityNearbyResourceBindingImpl extends ActivityNearbyResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 15 slots and records that the view in slot 1 holds an include of
        // prepayment_goods_layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"prepayment_goods_layout"},
            new int[] {2},
            new int[] {R.layout.prepayment_goods_layout});
        // Slots 3 to 14 are found by id. Slot 0 is the root, and slots 1 and 2 come from the
        // include table above, so they have no entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_bar, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.bt_close, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.tv_match_num, 7);
        sViewsWithIds.put(R.id.cl_vip_privilege, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.tv_vip_privilege, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.pay_button, 12);
        sViewsWithIds.put(R.id.problems_after_payment, 13);
        sViewsWithIds.put(R.id.tv_reason_for_payment, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNearbyResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding. Slot 2 is cast to PrepaymentGoodsLayoutBinding
        // rather than to a view.
        super(bindingComponent, root, 1
            , (com.belnetec.common.widget.CombinationButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.belnetec.app.logic.payment.widget.PaymentButton) bindings[12]
            , (com.belnetec.app.databinding.PrepaymentGoodsLayoutBinding) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.belnetec.app.widget.AutoPollRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its change notices arrive in
        // onFieldChange.
        setContainedBinding(this.prepaymentGoodsView);
        this.rlBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation. The included binding keeps its own dirty
                // state, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        prepaymentGoodsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers see that work is pending at
        // either level.
        if (prepaymentGoodsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both bindings observe data with one
        // lifecycle.
        prepaymentGoodsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrepaymentGoodsView((com.belnetec.app.databinding.PrepaymentGoodsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrepaymentGoodsView(PrepaymentGoodsLayoutBinding PrepaymentGoodsView, int fieldId) {
        // Only fieldId 0 sets flag 0x1, and returning true lets the base class request a rebind.
        // For example, after invalidateAll sets 0x2, this change makes the flags 0x3 until
        // executeBindings clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // have been cleared.
        executeBindingsOn(prepaymentGoodsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prepaymentGoodsView
    flag mapping end*/
}

/*
 * Fills the fields of the VIP privilege binding from the inflated layout. No data is bound. The
 * view ids map to slots 1 to 12, the root card sits in slot 0, and mapBindings collects all 13
 * views before the private constructor casts them. Dirty tracking uses a single bit guarded by the
 * instance lock: it is set by invalidateAll and cleared by executeBindings.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class LayoutMineVipPrivilegeBindingImpl extends LayoutMineVipPrivilegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is missing from this table because the root view, rlVipCard, is placed there
        // through its tag.
        sViewsWithIds.put(R.id.rl_vip_privilege_card, 1);
        sViewsWithIds.put(R.id.tv_mine_my_vip_privilege, 2);
        sViewsWithIds.put(R.id.iv_mine_vip, 3);
        sViewsWithIds.put(R.id.tv_vip_expire_date, 4);
        sViewsWithIds.put(R.id.vip_state_bt, 5);
        sViewsWithIds.put(R.id.rl_svip_privilege_card, 6);
        sViewsWithIds.put(R.id.tv_mine_my_svip_privilege, 7);
        sViewsWithIds.put(R.id.iv_mine_svip, 8);
        sViewsWithIds.put(R.id.tv_svip_expire_date, 9);
        sViewsWithIds.put(R.id.svip_state_bt, 10);
        sViewsWithIds.put(R.id.iv_privalige_unlock, 11);
        sViewsWithIds.put(R.id.tv_privilege_unlock, 12);
    }

    public LayoutMineVipPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one. The array must have room for every slot, or
        // mapBindings cannot store the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutMineVipPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's field order. For example, the first argument,
        // ivMineSvip, comes from bindings[8] because R.id.iv_mine_svip was put at 8 above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.belnetec.app.widget.MarqueeTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Removes the tag from the root view now that mapBindings has used it to find slot 0.
        this.rlVipCard.setTag(null);
        setRootTag(root);
        // Leaves the binding marked as pending, so the first scheduled rebind calls
        // executeBindings.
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
                // Any nonzero value, including the all-ones starting value, counts as work still
                // to do.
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
        // The constructor passed 0 as the field count, so no observed object can report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect, because this layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

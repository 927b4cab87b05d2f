/*
 * Concrete binding for the withdraw layout: mapBindings collects the root FrameLayout and the 23
 * views with ids into a 24-slot array. The constructor casts each slot to its field's type and
 * passes it to the parent. No variables or observable fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under this object's
 * lock.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot; index 0 is kept for the root, so 23 ids give the array size of
        // 24 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tv_convertible_commission, 4);
        sViewsWithIds.put(R.id.convertible_commission, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_rmb, 10);
        sViewsWithIds.put(R.id.input_withdrawal_amount, 11);
        sViewsWithIds.put(R.id.bt_withdraw_all, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.cl_bind_alipay, 14);
        sViewsWithIds.put(R.id.iv_alipay, 15);
        sViewsWithIds.put(R.id.bt_bind_alipay, 16);
        sViewsWithIds.put(R.id.bt_edit_alipay, 17);
        sViewsWithIds.put(R.id.tv_alipay_account, 18);
        sViewsWithIds.put(R.id.bt_withdraw, 19);
        sViewsWithIds.put(R.id.tv_protocol, 20);
        sViewsWithIds.put(R.id.tv_withdrawal_instructions, 21);
        sViewsWithIds.put(R.id.tv_rule_withdrawal, 22);
        sViewsWithIds.put(R.id.title_bar, 23);
    }
    /**
     * The layout's root is a FrameLayout; if the root changes type, the cast in the constructor
     * fails.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot with the view whose id maps to it; an id not found in the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: title_bar maps to 23, so bindings[23]
        // cast to TitleBar is the fourteenth view argument, while refresh_layout in slot 1 is the
        // eleventh. guideline and line1 are passed as plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (android.widget.Space) bindings[6]
            , (com.belnetec.common.widget.TitleBar) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then keeps this binding on root
        // under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so the first executePendingBindings call runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks the binding dirty; the field starts with all bits set, and
                // executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass for a later frame; calls made before it runs share one pass.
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
        // The layout declares no variables, so true comes back for every id and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given zero local fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

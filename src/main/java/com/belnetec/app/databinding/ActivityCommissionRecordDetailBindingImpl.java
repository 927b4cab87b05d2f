/*
 * Binds the commission record detail layout to twenty-three typed view references plus its root
 * ConstraintLayout. A static table assigns each id'd view a slot, mapBindings fills a slot array
 * from the root, and the private constructor casts each slot to the type the superclass expects.
 * Only one dirty flag exists: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it under the same lock, and executeBindings clears it without touching any view.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityCommissionRecordDetailBindingImpl extends ActivityCommissionRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Mapped slots run from 1 to 23 and slot 0 stays with the root. The slot numbers need not
        // match the superclass parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.exchange_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_away, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_current_state, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_the_starting_time, 10);
        sViewsWithIds.put(R.id.tv_arrival_time, 11);
        sViewsWithIds.put(R.id.tv_order_number, 12);
        sViewsWithIds.put(R.id.tv_withdrawal_account, 13);
        sViewsWithIds.put(R.id.tv_commission_balance, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.current_state, 16);
        sViewsWithIds.put(R.id.tv_withdraw, 17);
        sViewsWithIds.put(R.id.the_starting_time, 18);
        sViewsWithIds.put(R.id.arrival_time, 19);
        sViewsWithIds.put(R.id.order_number, 20);
        sViewsWithIds.put(R.id.withdrawal_account, 21);
        sViewsWithIds.put(R.id.commission_balance, 22);
        sViewsWithIds.put(R.id.contact_customer_service, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCommissionRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, not by slot. The first is slot 6
        // (amount) as a TextView, followed by slot 19 (arrival_time); currentState takes slot 16
        // as an RTextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 holds the layout root. The cast throws ClassCastException if that root is not a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag marks root with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. Setting it makes hasPendingBindings return true
                // until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No view value comes from a variable, so after
            // this hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

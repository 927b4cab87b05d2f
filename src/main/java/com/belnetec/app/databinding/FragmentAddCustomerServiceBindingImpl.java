/*
 * Binds the add-customer-service fragment layout to typed view fields. A static table gives each
 * view that has an id its own slot. mapBindings walks the inflated tree once to fill an array by
 * slot, and the private constructor casts those entries and hands them to the abstract parent. The
 * layout has no variables or observed fields, so rebinding only moves one dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.belnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;

public class FragmentAddCustomerServiceBindingImpl extends FragmentAddCustomerServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15 and slot 0 is reserved for the root view, which is why 16 is
        // passed to mapBindings. Adding a view with an id means adding an entry here, raising that
        // size by one and passing the new slot to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.head_add_customer_service, 3);
        sViewsWithIds.put(R.id.rl_password, 4);
        sViewsWithIds.put(R.id.tv_add_customer_service_password, 5);
        sViewsWithIds.put(R.id.tv_password, 6);
        sViewsWithIds.put(R.id.iv_password_copy, 7);
        sViewsWithIds.put(R.id.rl_qr_code, 8);
        sViewsWithIds.put(R.id.tv_customer_service_wechat_qr_code, 9);
        sViewsWithIds.put(R.id.iv_customer_service_wechat_qr_code, 10);
        sViewsWithIds.put(R.id.tv_customer_service_wechat, 11);
        sViewsWithIds.put(R.id.customer_service_wechat, 12);
        sViewsWithIds.put(R.id.iv_wechat_copy, 13);
        sViewsWithIds.put(R.id.bt_added, 14);
        sViewsWithIds.put(R.id.tv_next_time, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 14
        // comes first and slot 1 comes tenth. Each cast throws ClassCastException if the view in
        // the layout at that slot has a different type. The 0 local field count matches
        // onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout is kept only here, since the parent has no field for slot 0.
        // Its tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever written here, under the same lock executeBindings uses to
                // clear it, so a set and a clear cannot interleave.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // There are no expressions to evaluate, so a rebind only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

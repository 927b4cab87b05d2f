/*
 * Concrete binding for the super exposure layout. A static table maps fourteen view ids to slots 1
 * to 14, mapBindings fills a fifteen-slot array from the view tree, and the private constructor
 * casts each slot into the base fields, keeping slot 0 as the root ConstraintLayout. With no
 * variables or observed fields, the dirty flag only records whether the single empty binding pass
 * has run: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each
 * under the instance lock.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivitySuperExposureBindingImpl extends ActivitySuperExposureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.iv_one_click_greeting_tip, 3);
        sViewsWithIds.put(R.id.rl_one_click_greeting, 4);
        sViewsWithIds.put(R.id.iv_super_exposure, 5);
        sViewsWithIds.put(R.id.tv_greet_remain_times, 6);
        sViewsWithIds.put(R.id.turn_on_exposure, 7);
        sViewsWithIds.put(R.id.tv_available_time, 8);
        sViewsWithIds.put(R.id.rl_buy_sevices, 9);
        sViewsWithIds.put(R.id.tv_purchase_services, 10);
        sViewsWithIds.put(R.id.tv_diamond_balance, 11);
        sViewsWithIds.put(R.id.greet_service_recycler, 12);
        sViewsWithIds.put(R.id.bt_buy, 13);
        // Slot numbers follow the table, not field order: tv_greet_buy_tips maps to 14, so
        // bindings[14] becomes tvGreetBuyTips, and bt_buy maps to 13, becoming btBuy.
        sViewsWithIds.put(R.id.tv_greet_buy_tips, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySuperExposureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySuperExposureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's parameter order, so the slot numbers jump
        // around; each one must match its id in the table above.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library retrieve it from the root view.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

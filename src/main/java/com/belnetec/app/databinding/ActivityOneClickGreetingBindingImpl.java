/*
 * Connects a greeting screen layout with fourteen id-mapped views to its base binding and tracks
 * whether a rebind is pending. mapBindings walks the root into a fifteen-slot array using the id
 * table. Slots 1 to 14 are cast to their widget types and passed to super in slot order, while
 * slot 0 is kept as the root LinearLayout. A dirty flag read and written under the instance lock
 * is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which
 * has no expressions to evaluate.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivityOneClickGreetingBindingImpl extends ActivityOneClickGreetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide which constructor argument each view becomes. For example,
        // rl_buy_sevices maps to 7, so bindings[7] is cast to RConstraintLayout and is the seventh
        // view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_buy, 1);
        sViewsWithIds.put(R.id.bt_greeting, 2);
        sViewsWithIds.put(R.id.greet_service_recycler, 3);
        sViewsWithIds.put(R.id.iv_one_click_greeting_hi, 4);
        sViewsWithIds.put(R.id.iv_one_click_greeting_tip, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rl_buy_sevices, 7);
        sViewsWithIds.put(R.id.rl_one_click_greeting, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_available_time, 10);
        sViewsWithIds.put(R.id.tv_diamond_balance, 11);
        sViewsWithIds.put(R.id.tv_greet_buy_tips, 12);
        sViewsWithIds.put(R.id.tv_greet_remain_times, 13);
        sViewsWithIds.put(R.id.tv_purchase_services, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOneClickGreetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root slot plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOneClickGreetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable changes reach onFieldChange.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.belnetec.common.widget.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag left from layout mapping; setRootTag attaches the binding
        // reference separately.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones initial value, leaving a single pending bit.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the SMS verification layout. A static table assigns eight view ids to slots
 * 1 to 8, the public constructor lets mapBindings walk the view tree into a nine-slot array, and
 * the private constructor casts each slot into the base fields, keeping slot 0 as the root
 * ConstraintLayout. The class has no variables or observed fields, so the dirty flag only records
 * whether the single empty binding pass has run: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it, each under the instance lock.
 */
package com.belnetec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.R;

public class ActivitySmsVerificationLoginOrRegisterBindingImpl extends ActivitySmsVerificationLoginOrRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; for example bt_send_verification maps to 8, so
        // bindings[8] becomes btSendVerification below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.title_guideline, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_title_tips, 4);
        sViewsWithIds.put(R.id.mobile_phone_number, 5);
        sViewsWithIds.put(R.id.iv_clear_mobile, 6);
        sViewsWithIds.put(R.id.mobile_tips, 7);
        sViewsWithIds.put(R.id.bt_send_verification, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySmsVerificationLoginOrRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySmsVerificationLoginOrRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.ruffian.library.widget.REditText) bindings[5]
            , (com.belnetec.common.widget.CombinationButton) bindings[7]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the root
        // view.
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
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
        // Reports success for any id and ignores the value, since the class keeps no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so a change never triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
